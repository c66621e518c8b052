/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class kq1 extends UnknownFieldsMessage {
    public kq1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
