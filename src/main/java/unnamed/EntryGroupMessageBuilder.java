/*
 * Mutable builder for an entry-group message: a mode guarded by bit 0 of bitField0, four repeated
 * lists, extensions in a TreeMap by field number, and raw unknown fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class EntryGroupMessageBuilder implements ProtoMessageBuilder {
    public int bitField0;
    public int mode = 6;
    public final List items = new ArrayList();
    public final List entries = new ArrayList();
    public final List packedIds = new ArrayList();
    public final List extras = new ArrayList();
    public final Map<Integer, ProtoMessage> extensions = new TreeMap<>();
    public ProtoBytes unknownFields = ProtoBytes.EMPTY;

    public static EntryGroupMessageBuilder create() {
        return new EntryGroupMessageBuilder();
    }

    /** Takes field 1 if present there, appends the lists and unknown fields, adds extensions. */
    public EntryGroupMessageBuilder mergeFrom(EntryGroupMessage other) {
        // When bit 0 is clear in other, this builder keeps its own mode, which is 6 by default.
        if ((other.bitField0 & 1) == 1) {
            bitField0 |= 1;
            mode = other.mode;
        }
        items.addAll(other.items);
        entries.addAll(other.entries);
        packedIds.addAll(other.packedIds);
        extras.addAll(other.extras);
        // putAll lets an extension from other replace one with the same field number.
        extensions.putAll(other.extensions);
        // Appends other's unknown bytes after this builder's own.
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }
}
