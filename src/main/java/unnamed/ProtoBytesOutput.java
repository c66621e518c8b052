package unnamed;

import java.io.ByteArrayOutputStream;

/** Collects written bytes, e.g. a message's unknown fields. */
public final class ProtoBytesOutput extends ByteArrayOutputStream {
    public ProtoBytes toBytes() {
        return new LiteralBytes(toByteArray());
    }
}
