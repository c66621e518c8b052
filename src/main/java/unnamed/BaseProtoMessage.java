package unnamed;

/** A message that has a builder. */
public abstract class BaseProtoMessage implements ProtoMessage {
    public abstract ProtoMessageBuilder newBuilderForType();

    public abstract ProtoMessageBuilder toBuilder();
}
