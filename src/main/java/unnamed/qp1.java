/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class qp1 extends UnknownFieldsMessage {
    public qp1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
