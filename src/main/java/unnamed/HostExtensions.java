package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered host extensions, in registration order.
 */
public final class HostExtensions {
    public static final List<HostExtension> registered = new ArrayList<>();

    public static Iterable<HostExtension> all() {
        return registered;
    }
}
