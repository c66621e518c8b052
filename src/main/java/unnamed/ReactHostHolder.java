package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/**
 * The React host, built once for the process.
 */
public final class ReactHostHolder {
    public static ReactHostImpl host;
}
