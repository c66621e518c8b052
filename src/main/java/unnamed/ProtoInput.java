/*
 * Decodes the protobuf wire format from a stream, counting consumed bytes in position and treating
 * limit as an artificial end of input. readTag, readInt32 and readBytes build on readVarint and
 * readRawByte, which go through read, so every byte respects the limit. readMessage narrows the
 * limit to a nested message's declared length, parses it, and restores the outer limit. skipField
 * copies an unrecognised field to a ProtoOutput, recursing through groups, and lastTag keeps the
 * most recent tag so callers can check how a message or group ended.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads wire-format fields byte by byte; reads stop at the limit as at the end of the stream. */
public final class ProtoInput {
    private final InputStream in;
    /**
     * Bytes consumed so far; read advances it one byte at a time, and readBytes adds its bulk
     * read.
     */
    private int position;
    /**
     * Integer.MAX_VALUE means no limit; otherwise pushLimit sets it as an absolute position.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * Set to 0 when readTag meets the end or the limit; readMessage requires 0 after parsing, so a
     * nested message must end at its limit and not on another tag.
     */
    private int lastTag;

    public ProtoInput(InputStream in) {
        this.in = in;
    }

    /** Returns the next tag, or 0 at the end of the stream or the limit. */
    public int readTag() throws IOException {
        int first = read();
        lastTag = first < 0 ? 0 : (int) readVarint(first);
        // A field number of 0 means any tag below 8 is rejected; tag byte 0x08, for example, is
        // field 1 with wire type 0.
        if (first >= 0 && lastTag >>> 3 == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) throws InvalidProtoException {
        if (lastTag != value) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public int readInt32() throws IOException {
        return (int) readVarint(readRawByte());
    }

    public LiteralBytes readBytes() throws IOException {
        int size = readInt32();
        // The length is checked against the bytes left before the limit, so a bad length cannot
        // read into the enclosing message; a negative length is rejected too.
        if (size < 0 || size > limit - position) {
            throw InvalidProtoException.truncated();
        }
        byte[] data = in.readNBytes(size);
        position += data.length;
        // The stream may end before the limit, so a short read is also treated as truncation.
        if (data.length < size) {
            throw InvalidProtoException.truncated();
        }
        return new LiteralBytes(data);
    }

    public ProtoMessage readMessage(MessageParserFactory parser, ExtensionLookup registry) throws IOException {
        // pushLimit returns the outer limit, which is restored only after the nested message is
        // fully checked; at position 10 with length 5, the limit becomes 15.
        int oldLimit = pushLimit(readInt32());
        ProtoMessage message = (ProtoMessage) parser.parseFrom(this, registry);
        checkLastTagWas(0);
        // A nested message that ends before its declared length was cut off.
        if (getBytesUntilLimit() != 0) {
            throw InvalidProtoException.truncated();
        }
        popLimit(oldLimit);
        return message;
    }

    /** Copies the field of this tag to output; false for an end-group tag, which ends a message. */
    public boolean skipField(int tag, ProtoOutput output) throws IOException {
        // The low three bits of the tag hold the wire type: 0 varint, 1 fixed 64-bit, 2
        // length-delimited, 3 group start, 4 group end, 5 fixed 32-bit.
        switch (tag & 7) {
            case 0:
                long value = readVarint(readRawByte());
                output.writeRawVarint32(tag);
                output.writeRawVarint64(value);
                return true;
            case 1:
            case 5:
                output.writeRawVarint32(tag);
                // Wire type 1 copies 8 raw bytes and type 5 copies 4.
                for (int count = (tag & 7) == 1 ? 8 : 4; count > 0; count--) {
                    output.writeRawByte(readRawByte());
                }
                return true;
            case 2:
                LiteralBytes bytes = readBytes();
                output.writeRawVarint32(tag);
                output.writeRawVarint32(bytes.size());
                output.writeRawBytes(bytes);
                return true;
            case 3:
                output.writeRawVarint32(tag);
                // Copies nested fields until input ends or an end-group tag makes skipField return
                // false. The end tag must equal this tag + 1: start tag 11 (field 1, type 3) needs
                // end tag 12, and ending on 0 fails the check.
                for (int next = readTag(); next != 0 && skipField(next, output); next = readTag()) {
                }
                checkLastTagWas(tag + 1);
                output.writeRawVarint32(tag + 1);
                return true;
            case 4:
                // The end-group tag is not written here; the enclosing group case writes it.
                return false;
            default:
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
    }

    public int pushLimit(int length) throws InvalidProtoException {
        int oldLimit = limit;
        // The new limit cannot reach past the current one; at position 10 with an outer limit of
        // 20, lengths 0 through 10 are allowed.
        if (length < 0 || length > oldLimit - position) {
            throw InvalidProtoException.truncated();
        }
        limit = position + length;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    /** -1 when there is no limit. */
    public int getBytesUntilLimit() {
        return limit == Integer.MAX_VALUE ? -1 : limit - position;
    }

    // At most ten bytes; the first is already read.
    private long readVarint(int b) throws IOException {
        // Each byte carries seven payload bits, least significant group first; bytes 0x96 0x01
        // give 0x16 | 1 << 7 = 150.
        long value = b & 0x7F;
        for (int shift = 7; (b & 0x80) != 0; shift += 7) {
            // A shift of 70 would mean an eleventh byte, but ten bytes already cover 64 bits.
            if (shift == 70) {
                throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
            }
            b = readRawByte();
            value |= (long) (b & 0x7F) << shift;
        }
        return value;
    }

    private int readRawByte() throws IOException {
        int b = read();
        if (b < 0) {
            throw InvalidProtoException.truncated();
        }
        return b;
    }

    private int read() throws IOException {
        // At the limit no byte is taken from the stream, so the bytes of the enclosing message
        // stay unread.
        if (position == limit) {
            return -1;
        }
        int b = in.read();
        // When the stream returns -1, position stays unchanged; readRawByte turns that into
        // truncation where a byte is required.
        if (b >= 0) {
            position++;
        }
        return b;
    }
}
