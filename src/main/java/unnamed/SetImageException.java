package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * An image could not be put onto the clipboard.
 */
public class SetImageException extends CodedException {
    public SetImageException(String message, Throwable cause) {
        super(message, cause);
    }
}
