/*
 * A message parsed entirely as unknown fields and kept as raw bytes.
 */
package unnamed;

public final class vp1 extends UnknownFieldsMessage {
    public vp1(ProtoInput input) { super(input); }
}
