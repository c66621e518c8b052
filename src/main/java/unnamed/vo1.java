/*
 * A message parsed entirely as unknown fields and kept as raw bytes.
 */
package unnamed;

public final class vo1 extends UnknownFieldsMessage {
    public vo1(ProtoInput input) { super(input); }
}
