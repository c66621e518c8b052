/*
 * Reads length-prefixed protobuf messages from a byte stream. The message class to build is chosen
 * by a kind number fixed at construction. The stream overload reads the varint size and caps the
 * input at that many bytes. It then hands the input to the kind-based overload and checks that the
 * message ended cleanly and is initialized. Each failure surfaces as an InvalidProtoException,
 * rethrown unchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class MessageParserFactory {
    // Selects which message class parseFrom(ProtoInput, ExtensionLookup) builds
    public final int kind;

    /**
     * Kinds 0 to 28 map to their own message classes; any other value, including a negative one,
     * builds pq1.
     */
    public MessageParserFactory(int kind) {
        this.kind = kind;
    }

    // Reads a varint length prefix, then parses a message from that many bytes
    public final ProtoMessage parseFrom(ByteArrayInputStream stream, ExtensionLookup registry) {
        // Every throwable from the steps below reaches rethrowUnchecked, so checked exceptions
        // leave this method unwrapped.
        try {
            ProtoMessage message;
            parse: {
                int size;
                try {
                    size = stream.read();
                    // The stream ending before any prefix byte is not an error; the method then
                    // returns null.
                    if (size == -1) {
                        message = null;
                        break parse;
                    }
                    // A set high bit means more varint bytes follow. For example, bytes 0xAC 0x02
                    // give 0x2C, then 0x02 shifted left by 7 (256), so the size is 300.
                    if ((size & 0x80) != 0) {
                        size &= 0x7F;
                        int shift = 7;
                        varint: while (true) {
                            // After five bytes the shift is 35. The loop below reads at most five
                            // more bytes, ten in all, before giving up as malformed.
                            if (shift >= 32) {
                                // Bits past 32 are read and dropped
                                for (; shift < 64; shift += 7) {
                                    int next = stream.read();
                                    if (next == -1) {
                                        throw InvalidProtoException.truncated();
                                    }
                                    if ((next & 0x80) == 0) {
                                        break varint;
                                    }
                                }
                                throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
                            }
                            int next = stream.read();
                            if (next == -1) {
                                throw InvalidProtoException.truncated();
                            }
                            // For the fifth byte the shift is 28, so its bits above the low four
                            // move past the int's 32 bits and are lost.
                            size |= (next & 0x7F) << shift;
                            if ((next & 0x80) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (IOException e) {
                    // Read failures become InvalidProtoException, so callers see one parse
                    // exception type.
                    throw new InvalidProtoException(e.getMessage());
                }
                // Capping reads at size bytes keeps the message parse from running into data that
                // follows in the stream.
                LimitedInputStream limitedStream = new LimitedInputStream(stream, size);
                ProtoInput input = new ProtoInput(limitedStream);
                message = (ProtoMessage) this.parseFrom(input, registry);
                try {
                    // One raised here gets the already parsed message attached before it
                    // propagates.
                    input.checkLastTagWas(0);
                } catch (InvalidProtoException e) {
                    // Callers can still reach the partial message through the exception.
                    e.unfinishedMessage = message;
                    throw e;
                }
            }
            // A message that was parsed but is not initialized becomes an exception carrying that
            // message, not a return value.
            if (message == null || message.isInitialized()) {
                return message;
            }

            UninitializedMessageException uninitialized = new UninitializedMessageException();
            InvalidProtoException exception = new InvalidProtoException(uninitialized.getMessage());
            exception.unfinishedMessage = message;
            throw exception;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws and never returns. The throw keyword only tells the compiler
            // that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the message class selected by kind from the given input. Only some classes also
     * receive the extension registry.
     */
    public final Object parseFrom(ProtoInput input, ExtensionLookup registry) {
        switch(this.kind) {
            case 0:
                return new hx0(input);
            case 1:
                return new ix0(input);
            case 2:
                return new kx0(input, registry);
            case 3:
                return new px0(input, registry);
            case 4:
                return new ox0(input);
            case 5:
                return new ro1(input, registry);
            case 6:
                return new po1(input, registry);
            case 7:
                return new oo1(input, registry);
            case 8:
                return new uo1(input, registry);
            case 9:
                return new vo1(input);
            case 10:
                return new EntryGroupMessage(input, registry);
            case 11:
                return new ItemMessage(input, registry);
            case 12:
                return new EntryMessage(input, registry);
            case 13:
                return new ExtraMessage(input, registry);
            case 14:
                return new ip1(input, registry);
            case 15:
                return new kp1(input, registry);
            case 16:
                return new op1(input, registry);
            case 17:
                return new qp1(input, registry);
            case 18:
                return new sp1(input, registry);
            case 19:
                return new wp1(input, registry);
            case 20:
                return new vp1(input);
            case 21:
                return new ChunkListMessage(input);
            case 22:
                return new cq1(input, registry);
            case 23:
                return new aq1(input, registry);
            case 24:
                return new eq1(input, registry);
            case 25:
                return new hq1(input, registry);
            case 26:
                return new iq1(input, registry);
            case 27:
                return new kq1(input, registry);
            case 28:
                return new oq1(input);
        }
        // Fallback for every kind outside 0 to 28.
        return new pq1(input, registry);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so this checks nothing and throws the original
        // throwable as is.
        throw (T) thrown;
    }
}
