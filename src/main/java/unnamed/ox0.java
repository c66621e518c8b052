/*
 * A message parsed entirely as unknown fields and kept as raw bytes.
 */
package unnamed;

public final class ox0 extends UnknownFieldsMessage {
    public ox0(ProtoInput input) { super(input); }
}
