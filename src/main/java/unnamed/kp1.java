/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class kp1 extends UnknownFieldsMessage {
    public kp1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
