/*
 * A message parsed entirely as unknown fields and kept as raw bytes.
 */
package unnamed;

public final class oq1 extends UnknownFieldsMessage {
    public oq1(ProtoInput input) { super(input); }
}
