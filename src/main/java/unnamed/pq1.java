/*
 * A message parsed entirely as unknown fields; the registry goes unused.
 */
package unnamed;

public final class pq1 extends UnknownFieldsMessage {
    public pq1(ProtoInput input, ExtensionLookup registry) { super(input); }
}
