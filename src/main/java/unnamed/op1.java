/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class op1 extends UnknownFieldsMessage {
    public op1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
