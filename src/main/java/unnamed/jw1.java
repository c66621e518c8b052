package unnamed;

/**
 * Hands on the instance the task made (only kind 0 exists).
 */
public final class jw1 implements fg2.Continuation {
    public jw1(int kind) {
    }

    public Object then(fg2 task) {
        return task.getResult();
    }
}
