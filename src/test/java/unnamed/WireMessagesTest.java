/*
 * Tests hand-encoded protocol-buffer wire bytes against the message classes: parsing,
 * unknown-field retention, extension lookup, initialization checks and errors for cut-off or
 * malformed input. stream keeps only each int's low byte, so values like 0xCA can be written
 * unsigned. bytes flushes the output before reading it back, so buffered bytes are included.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class WireMessagesTest {
    private static ByteArrayInputStream stream(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return new ByteArrayInputStream(bytes);
    }

    private static ProtoInput in(int... values) {
        return new ProtoInput(stream(values));
    }

    private static byte[] bytes(ProtoMessage message) throws Exception {
        ProtoBytesOutput bytes = new ProtoBytesOutput();
        ProtoOutput output = ProtoOutput.newInstance(bytes, 16);
        message.writeTo(output);
        output.flush();
        return bytes.toByteArray();
    }

    // Field 1 chunks of 3 and 200 bytes, then unknown field 2 = 1.
    private static byte[] chunkList() {
        // Tag 10 is field 1, length-delimited ((1 << 3) | 2), and byte 1 gives the first chunk 3
        // bytes, indexes 2 to 4. The second chunk's length varint 0xC8, 1 is 72 + 128 = 200,
        // filling 8 to 207. Tag 16 at 208 is field 2 as a varint, value 1.
        byte[] wire = new byte[210];
        wire[0] = 10;
        wire[1] = 3;
        wire[5] = 10;
        wire[6] = (byte) 0xC8;
        wire[7] = 1;
        wire[208] = 16;
        wire[209] = 1;
        return wire;
    }

    @Test
    public void chunkListRoundTripsWithUnknownField() throws Exception {
        ChunkListMessage message = new ChunkListMessage(new ProtoInput(new ByteArrayInputStream(chunkList())));
        assertEquals(2, message.chunks.size());
        assertEquals(200, message.chunks.getBytes(1).size());
        // The unknown field keeps its two bytes, so the total stays 210 and the written form
        // matches the input byte for byte.
        assertEquals(2, message.unknownFields.size());
        assertEquals(210, message.getSerializedSize());
        assertArrayEquals(chunkList(), bytes(message));
        assertThrows(UnsupportedOperationException.class, () -> message.chunks.addBytes(ProtoBytes.EMPTY));
    }

    @Test
    public void entryGroupJoinsPackedAndUnpackedIdsAndWritesThemUnpacked() throws Exception {
        // 0xF8, 1 and 0xFA, 1 are two-byte tags for the same field, varint and length-delimited:
        // one id 5 unpacked, then a packed run of length 2 holding 7 and 9. Written back, each id
        // gets its own 0xF8, 1 tag, 3 bytes apiece, for a size of 9.
        EntryGroupMessage group = new EntryGroupMessage(in(0xF8, 1, 5, 0xFA, 1, 2, 7, 9), new ExtensionLookup());
        assertEquals(Arrays.asList(5, 7, 9), group.packedIds);
        // With no mode field in the input, mode reads 6; the input 8, 3 below sets field 1 to 3
        // and writes back the same two bytes.
        assertEquals(6, group.mode);
        assertEquals(9, group.getSerializedSize());
        assertArrayEquals(new byte[] {(byte) 0xF8, 1, 5, (byte) 0xF8, 1, 7, (byte) 0xF8, 1, 9}, bytes(group));

        EntryGroupMessage withMode = new EntryGroupMessage(in(8, 3), new ExtensionLookup());
        assertEquals(3, withMode.mode);
        assertArrayEquals(new byte[] {8, 3}, bytes(withMode));
    }

    @Test
    public void entryGroupReadsRegisteredExtensionsAndKeepsOthersUnknown() throws Exception {
        ExtensionLookup registry = new ExtensionLookup();
        registry.parsers.put(100, ItemMessage.PARSER);
        registry.parsers.put(19001, ItemMessage.PARSER);
        // Field 19001 is past the extensions, so it stays unknown and is written last.
        EntryGroupMessage group = new EntryGroupMessage(in(0xCA, 0xA3, 9, 0, 0xA2, 6, 2, 8, 1), registry);
        assertTrue(group.extensions.get(100) instanceof ItemMessage);
        // Extension 100 (tag 0xA2, 6, payload 8, 1) takes 5 bytes and the unknown field with its
        // empty payload takes 4, for 9 in all.
        assertEquals(9, group.getSerializedSize());
        assertArrayEquals(new byte[] {(byte) 0xA2, 6, 2, 8, 1, (byte) 0xCA, (byte) 0xA3, 9, 0}, bytes(group));
    }

    @Test
    public void entryGroupIsUninitializedWhenANestedMessageIs() {
        EntryGroupMessage group = new EntryGroupMessage(in(0x12, 0), new ExtensionLookup());
        assertTrue(group.isInitialized());
        EntryGroupMessage broken = new EntryGroupMessage(in(), new ExtensionLookup());
        broken.items = List.of(new ItemMessage(in(), null) {
            @Override
            public boolean isInitialized() {
                return false;
            }
        });
        assertFalse(broken.isInitialized());
    }

    private static ProtoMessage parsePrefixed(int... values) {
        return ChunkListMessage.PARSER.parseFrom(stream(values), new ExtensionLookup());
    }

    @Test
    public void parserReadsLengthPrefixedMessages() {
        byte[] wire = new byte[212];
        // 0xD2, 1 is the varint 82 + 128 = 210, the length prefix for the 210-byte chunk list that
        // follows.
        wire[0] = (byte) 0xD2;
        wire[1] = 1;
        System.arraycopy(chunkList(), 0, wire, 2, 210);
        ProtoMessage message = ChunkListMessage.PARSER.parseFrom(new ByteArrayInputStream(wire), new ExtensionLookup());
        assertEquals(2, ((ChunkListMessage) message).chunks.size());
        // An empty stream, with no length prefix at all, yields null rather than an error.
        assertNull(parsePrefixed());
    }

    @Test
    public void parserRejectsCutOffAndOverlongInput() {
        assertThrows(InvalidProtoException.class, () -> parsePrefixed(0x80));
        // The prefix promises 5 bytes but only 3 follow, and the chunk inside claims 3 with only
        // 'a' left; the error still carries the partly read message.
        InvalidProtoException cut = assertThrows(InvalidProtoException.class, () -> parsePrefixed(5, 10, 3, 'a'));
        assertTrue(cut.unfinishedMessage instanceof ChunkListMessage);
        // A nested item declares more bytes than follow, in the stream or in its length-prefixed message.
        InvalidProtoException nested = assertThrows(InvalidProtoException.class, () -> new EntryGroupMessage(
                in(0x12, 5, 8, 1, 0x12, 1, 'a', 0x12, 10, 8, 1), new ExtensionLookup()));
        assertEquals(InvalidProtoException.truncated().getMessage(), nested.getMessage());
        assertTrue(nested.unfinishedMessage instanceof EntryGroupMessage);
        assertThrows(InvalidProtoException.class,
                () -> EntryGroupMessage.PARSER.parseFrom(stream(4, 0x12, 50, 8, 1, 2, 8, 1), new ExtensionLookup()));
        InvalidProtoException overlong = assertThrows(InvalidProtoException.class,
                () -> parsePrefixed(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 1));
        assertTrue(overlong.getMessage().contains("malformed varint"));
    }
}
