package unnamed;

import java.io.IOException;

/** Malformed or cut-off wire input; carries the message parsed so far, if any. */
public class InvalidProtoException extends IOException {
    public ProtoMessage unfinishedMessage;

    public InvalidProtoException(String message) {
        super(message);
    }

    public static InvalidProtoException truncated() {
        return new InvalidProtoException("The input ended in the middle of a field.");
    }
}
