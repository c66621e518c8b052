package unnamed;

/**
 * Makes tasks that are already complete.
 */
public final class k72 {
    public static fg2 h(Object value) {
        fg2 task = new fg2();
        task.complete(value, null);
        return task;
    }

    public static fg2 g(Exception exception) {
        fg2 task = new fg2();
        task.complete(null, exception);
        return task;
    }
}
