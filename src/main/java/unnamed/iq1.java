/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class iq1 extends UnknownFieldsMessage {
    public iq1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
