/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class po1 extends UnknownFieldsMessage {
    public po1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
