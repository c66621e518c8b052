/*
 * Byte sequences read by index; concat builds a new array-backed copy and leaves both operands
 * unchanged.
 */
package unnamed;

/** Immutable bytes: a length-delimited field's value or a message's unknown fields. */
public abstract class ProtoBytes {
    public static final ProtoBytes EMPTY = new LiteralBytes(new byte[0]);

    public abstract int size();

    public abstract byte byteAt(int index);

    public ProtoBytes concat(ProtoBytes other) {
        byte[] joined = new byte[size() + other.size()];
        for (int index = 0; index < joined.length; index++) {
            // With sizes 2 and 3, indices 0 and 1 come from this, and index 3 comes from
            // other.byteAt(1).
            joined[index] = index < size() ? byteAt(index) : other.byteAt(index - size());
        }
        return new LiteralBytes(joined);
    }
}
