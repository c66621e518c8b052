/*
 * A message parsed entirely as unknown fields and kept as raw bytes.
 */
package unnamed;

public final class hx0 extends UnknownFieldsMessage {
    public hx0(ProtoInput input) { super(input); }
}
