package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A file pick failed or was cancelled.
 */
public class FilePickingException extends CodedException {
    public FilePickingException(int code) {
        super("Failed to pick files (" + code + ")", null);
    }
}
