/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class cq1 extends UnknownFieldsMessage {
    public cq1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
