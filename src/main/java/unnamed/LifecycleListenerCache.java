package unnamed;

import java.util.List;

/**
 * Application lifecycle listeners, collected once from the module packages.
 */
public final class LifecycleListenerCache {
    public static List listeners;
}
