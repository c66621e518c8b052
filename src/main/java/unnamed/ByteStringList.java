package unnamed;

/** A list of ProtoBytes. */
public interface ByteStringList {
    int size();

    ProtoBytes getBytes(int index);

    void addBytes(ProtoBytes bytes);

    /** A read-only view of this list; adding to it throws. */
    ByteStringList unmodifiableView();
}
