/*
 * A message read entirely by its UnknownFieldsMessage superclass from the given input.
 */
package unnamed;

/** Kind 13 of MessageParserFactory. */
public class ExtraMessage extends UnknownFieldsMessage {
    public static final MessageParserFactory PARSER = new MessageParserFactory(13);

    public ExtraMessage(ProtoInput input, ExtensionLookup registry) {
        super(input);
    }
}
