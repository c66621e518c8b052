package unnamed;

/**
 * Hands on the instance the task made (only kind 0 exists).
 */
public final class InstanceResultContinuation implements Task.Continuation {
    public InstanceResultContinuation(int kind) {
    }

    public Object then(Task task) {
        return task.getResult();
    }
}
