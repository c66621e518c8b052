/*
 * Encodes the protobuf wire format into a fixed-size buffer, which is written to the stream when
 * it fills or when flush is called. Field writers emit a tag and then the value. writeMessage
 * needs the message's serialized size up front, and the compute methods give the matching byte
 * counts. Bytes still in the buffer reach the stream only through flush, so a caller has to flush
 * when done.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writes wire-format fields through a buffer of the given size into a stream. */
public final class ProtoOutput {
    private final OutputStream out;
    private final byte[] buffer;
    private int position;

    private ProtoOutput(OutputStream out, int bufferSize) {
        this.out = out;
        this.buffer = new byte[bufferSize];
    }

    public static ProtoOutput newInstance(OutputStream out, int bufferSize) {
        return new ProtoOutput(out, bufferSize);
    }

    public void writeTag(int fieldNumber, int wireType) {
        // Field 1 with wire type 2 gives tag 0x0A.
        writeRawVarint32(fieldNumber << 3 | wireType);
    }

    /** Negative values take ten bytes, sign-extended to 64 bits. */
    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeMessage(int fieldNumber, ProtoMessage message) {
        writeTag(fieldNumber, 2);
        // The length prefix is written before the body, so getSerializedSize must match exactly
        // what writeTo emits.
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeRawVarint32(int value) {
        // Masking to unsigned keeps a negative int at five bytes instead of ten.
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public void writeRawVarint64(long value) {
        // Each byte holds the low seven bits, with 0x80 set while more bytes follow; 300 is
        // written as 0xAC 0x02.
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            writeRawByte((int) value & 0x7F | 0x80);
        }
        writeRawByte((int) value);
    }

    public void writeRawBytes(ProtoBytes bytes) {
        for (int index = 0; index < bytes.size(); index++) {
            writeRawByte(bytes.byteAt(index));
        }
    }

    public void writeRawByte(int value) {
        // A full buffer is flushed before the next byte is stored. The IOException is wrapped as
        // UncheckedIOException because this method declares none.
        if (position == buffer.length) {
            try {
                flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        buffer[position++] = (byte) value;
    }

    public void flush() throws IOException {
        out.write(buffer, 0, position);
        position = 0;
        out.flush();
    }

    public static int computeRawVarint32Size(int value) {
        return computeRawVarint64Size(value & 0xFFFFFFFFL);
    }

    public static int computeInt32SizeNoTag(int value) {
        return computeRawVarint64Size(value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        // The tag size leaves the wire-type bits as zero, which never changes the varint length.
        return computeRawVarint32Size(fieldNumber << 3) + computeInt32SizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage message) {
        int size = message.getSerializedSize();
        return computeRawVarint32Size(fieldNumber << 3) + computeRawVarint32Size(size) + size;
    }

    private static int computeRawVarint64Size(long value) {
        int size = 1;
        // Counts seven-bit groups: 127 takes 1 byte and 128 takes 2.
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }
}
