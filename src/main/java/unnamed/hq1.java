/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class hq1 extends UnknownFieldsMessage {
    public hq1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
