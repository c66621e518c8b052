/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class ip1 extends UnknownFieldsMessage {
    public ip1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
