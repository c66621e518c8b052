/*
 * Parses input by copying every field into a byte buffer and keeping those raw bytes as unknown
 * fields. The size and the serialized output both come straight from those bytes, so the message
 * is written back exactly as it was read.
 */
package unnamed;

import java.io.IOException;

/** A message whose fields are all kept as unknown fields and written back as read. */
public class UnknownFieldsMessage implements ProtoMessage {
    public ProtoBytes unknownFields;

    public UnknownFieldsMessage(ProtoInput input) {
        ProtoBytesOutput bytes = new ProtoBytesOutput();
        ProtoOutput output = ProtoOutput.newInstance(bytes, 64);
        try {
            try {
                // The loop reads until tag 0, the end of input, or until skipField reports that it
                // should stop.
                for (int tag = input.readTag(); tag != 0 && input.skipField(tag, output); tag = input.readTag()) {
                }
            } finally {
                // The finally block keeps whatever was read before a failure, so the error's
                // unfinished message carries the partial bytes.
                output.flush();
                unknownFields = bytes.toBytes();
            }
        } catch (IOException e) {
            // Other IO errors are wrapped in InvalidProtoException so that this partial message
            // can be attached to them.
            InvalidProtoException error = e instanceof InvalidProtoException
                    ? (InvalidProtoException) e : new InvalidProtoException(e.getMessage());
            error.unfinishedMessage = this;
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.size();
    }

    @Override
    public void writeTo(ProtoOutput output) {
        output.writeRawBytes(unknownFields);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
