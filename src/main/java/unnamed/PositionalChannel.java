package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

/**
 * A byte channel that can also read from a given position without moving its own.
 */
public interface PositionalChannel extends ByteChannel {
    int readAt(ByteBuffer dst, long position) throws IOException;
}
