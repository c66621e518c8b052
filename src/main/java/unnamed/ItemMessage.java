/*
 * A message type built from wire input; its constructor passes only the input to its base and
 * ignores the registry.
 */
package unnamed;

/** Kind 11 of MessageParserFactory. */
public class ItemMessage extends UnknownFieldsMessage {
    public static final MessageParserFactory PARSER = new MessageParserFactory(11);

    public ItemMessage(ProtoInput input, ExtensionLookup registry) {
        super(input);
    }
}
