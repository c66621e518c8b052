package unnamed;

/** Collects the fields of a message of one type. */
public interface ProtoMessageBuilder {
}
