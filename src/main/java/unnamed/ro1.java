/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class ro1 extends UnknownFieldsMessage {
    public ro1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
