package unnamed;

/**
 * Runs the wrapped continuation only when the task succeeded; a failed task's error is thrown on.
 */
public final class SuccessContinuation implements Task.Continuation {
    public final Task.Continuation continuation;

    public SuccessContinuation(Task.Continuation continuation) {
        this.continuation = continuation;
    }

    public Object then(Task task) throws Exception {
        if (task.getError() != null) {
            throw task.getError();
        }
        return continuation.then(task);
    }
}
