/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class uo1 extends UnknownFieldsMessage {
    public uo1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
