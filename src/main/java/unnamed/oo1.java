/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class oo1 extends UnknownFieldsMessage {
    public oo1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
