package unnamed;

/** Builder for the message type its kind names; kind 3 is ChunkListMessage. */
public final class SwitchingMessageBuilder implements ProtoMessageBuilder {
    public final int kind;
    public ByteStringList chunks;
    public ProtoBytes unknownFields = ProtoBytes.EMPTY;

    public SwitchingMessageBuilder(int kind) {
        this.kind = kind;
    }

    /** Appends the other message's chunks and unknown fields. */
    public SwitchingMessageBuilder mergeFrom(ChunkListMessage other) {
        ByteStringList merged = new LazyByteStringList();
        for (int index = 0; index < chunks.size() + other.chunks.size(); index++) {
            merged.addBytes(index < chunks.size() ? chunks.getBytes(index) : other.chunks.getBytes(index - chunks.size()));
        }
        chunks = merged;
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }
}
