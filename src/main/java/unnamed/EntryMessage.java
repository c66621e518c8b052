/*
 * A message whose content its UnknownFieldsMessage superclass reads from the given input.
 */
package unnamed;

/** Kind 12 of MessageParserFactory. */
public class EntryMessage extends UnknownFieldsMessage {
    public static final MessageParserFactory PARSER = new MessageParserFactory(12);

    public EntryMessage(ProtoInput input, ExtensionLookup registry) {
        super(input);
    }
}
