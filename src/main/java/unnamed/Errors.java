package unnamed;

/**
 * Turns a message or a cause into a thrown exception.
 */
public final class Errors {
    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException fail(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
