package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The features registered for sessions; each new SessionState gets one entry per feature.
 */
public final class SessionFeatures {
    public static final List registered = new CopyOnWriteArrayList();

    public static Iterable all() {
        return registered;
    }
}
