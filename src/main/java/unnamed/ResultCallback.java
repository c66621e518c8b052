package unnamed;

/**
 * Receives the result of a request.
 */
public interface ResultCallback {
    void onResult(Object result);

    /**
     * Reports an unknown index or request; always throws.
     */
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
