/*
 * Builds tasks that are already complete with a result or an error, so any continuation added
 * later runs right away on its executor.
 */
package unnamed;

/**
 * Makes tasks that are already complete.
 */
public final class Tasks {
    public static Task forResult(Object value) {
        Task task = new Task();
        task.complete(value, null);
        return task;
    }

    public static Task forError(Exception exception) {
        Task task = new Task();
        task.complete(null, exception);
        return task;
    }
}
