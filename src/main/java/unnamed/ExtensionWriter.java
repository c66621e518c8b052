/*
 * Writes an extendable message's extensions whose field numbers lie below a bound.
 */
package unnamed;

import java.util.Map;

/** Writes a message's extensions below a field number, in field order. */
public final class ExtensionWriter {
    private final ExtendableProtoMessage message;

    public ExtensionWriter(ExtendableProtoMessage message) {
        this.message = message;
    }

    public void writeUntil(int end, ProtoOutput output) {
        for (Map.Entry<Integer, ProtoMessage> extension : message.extensions.entrySet()) {
            if (extension.getKey() >= end) {
                // Stopping at the first key >= end relies on ascending key order, as the TreeMap
                // gives; with end 10, fields 3 and 7 are written but 12 is not.
                return;
            }
            output.writeMessage(extension.getKey(), extension.getValue());
        }
    }
}
