package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads at most limit bytes of the stream, then ends. */
public class LimitedInputStream extends InputStream {
    private final InputStream in;
    private int remaining;

    public LimitedInputStream(InputStream in, int limit) {
        this.in = in;
        this.remaining = limit;
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        remaining--;
        return in.read();
    }
}
