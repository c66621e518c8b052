/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class wp1 extends UnknownFieldsMessage {
    public wp1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
