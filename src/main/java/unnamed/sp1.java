/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class sp1 extends UnknownFieldsMessage {
    public sp1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
