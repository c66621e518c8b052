package unnamed;

/** ProtoBytes held in one array, which is never changed. */
public final class LiteralBytes extends ProtoBytes {
    private final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }
}
