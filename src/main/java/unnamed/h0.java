package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads at most n bytes of the stream, then ends. */
public class h0 extends InputStream {
    private final InputStream in;
    private int remaining;

    public h0(InputStream in, int n) {
        this.in = in;
        this.remaining = n;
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
