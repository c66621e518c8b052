/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class px0 extends UnknownFieldsMessage {
    public px0(ProtoInput input, ExtensionLookup registry) { super(input); }
}
