/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class aq1 extends UnknownFieldsMessage {
    public aq1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
