/*
 * A message parsed entirely as unknown fields and kept as raw bytes.
 */
package unnamed;

public final class ix0 extends UnknownFieldsMessage {
    public ix0(ProtoInput input) { super(input); }
}
