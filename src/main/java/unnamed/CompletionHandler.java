/*
 * Callback that is handed a throwable cause when some work completes.
 */
package unnamed;

public interface CompletionHandler {
    void invoke(Throwable cause);
}
