package unnamed;

/** A message in the wire format. */
public interface ProtoMessage {
    /** False while a nested message or extension lacks required fields. */
    boolean isInitialized();

    int getSerializedSize();

    void writeTo(ProtoOutput output);
}
