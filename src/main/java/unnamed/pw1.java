package unnamed;

/**
 * Runs the wrapped continuation only when the task succeeded; a failed task's error is thrown on.
 */
public final class pw1 implements fg2.Continuation {
    public final fg2.Continuation p;

    public pw1(fg2.Continuation p) {
        this.p = p;
    }

    public Object then(fg2 task) throws Exception {
        if (task.getError() != null) {
            throw task.getError();
        }
        return p.then(task);
    }
}
