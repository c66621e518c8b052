package unnamed;

/**
 * A failed transfer; code 5: the target exists and overwrite is off, 6: the target's parent is
 * missing, 0: see the message.
 */
public final class TransferException extends Exception {
    public final int code;

    public TransferException(int code) {
        super("Transfer failed with code " + code);
        this.code = code;
    }

    public TransferException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }
}
