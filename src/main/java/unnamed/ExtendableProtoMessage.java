/*
 * Base for messages that carry extensions, which are message-typed fields kept in a TreeMap by
 * field number. parseUnknownField stores a registered length-delimited extension or copies any
 * other field into the unknown fields; the remaining helpers check, size and freeze that map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** A message with extensions: message fields that the registry knows, by field number. */
public abstract class ExtendableProtoMessage extends BaseProtoMessage {
    public Map<Integer, ProtoMessage> extensions = new TreeMap<>();

    protected ExtendableProtoMessage() {
    }

    protected ExtendableProtoMessage(EntryGroupMessageBuilder builder) {
        extensions.putAll(builder.extensions);
    }

    public abstract ProtoMessage getDefaultInstanceForType();

    /** Reads a registered extension, or copies the field into unknownFields; false ends parsing. */
    protected boolean parseUnknownField(ProtoInput input, ProtoOutput unknownFields, ExtensionLookup registry, int tag)
            throws IOException {
        // A tag packs the field number and the wire type: tag 82 is field 10 (82 >>> 3) with wire
        // type 2 (82 & 7).
        int fieldNumber = tag >>> 3;
        // Tag 152002 is field 19000, which is not below EXTENSION_END, so it is skipped even when
        // a parser is registered for it.
        MessageParserFactory parser = (tag & 7) == 2 && fieldNumber < ExtensionLookup.EXTENSION_END
                ? registry.parsers.get(fieldNumber) : null;
        if (parser == null) {
            return input.skipField(tag, unknownFields);
        }
        // A repeated extension field number replaces the earlier message.
        extensions.put(fieldNumber, input.readMessage(parser, registry));
        return true;
    }

    protected boolean extensionsAreInitialized() {
        for (ProtoMessage extension : extensions.values()) {
            if (!extension.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    protected int extensionsSerializedSize() {
        int size = 0;
        for (Map.Entry<Integer, ProtoMessage> extension : extensions.entrySet()) {
            size += ProtoOutput.computeMessageSize(extension.getKey(), extension.getValue());
        }
        return size;
    }

    protected void makeExtensionsImmutable() {
        // After this call, any put on extensions throws UnsupportedOperationException.
        extensions = Collections.unmodifiableMap(extensions);
    }
}
