/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class kx0 extends UnknownFieldsMessage {
    public kx0(ProtoInput input, ExtensionLookup registry) { super(input); }
}
