// Stands in for the Expo host's CodedException: an error whose code reaches JavaScript.
package expo.modules.kotlin.exception;

public class CodedException extends RuntimeException {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
