/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class eq1 extends UnknownFieldsMessage {
    public eq1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
