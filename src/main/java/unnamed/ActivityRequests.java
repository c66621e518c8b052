package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity requests of the app: handlers waiting for the activity, the registry of launchers,
 * and the counter that keys them.
 */
public final class ActivityRequests {
    public final List<ActivityHandler> handlers = new ArrayList<>();
    public final Registry launcher = new Registry();
    public final AtomicInteger requestCounter = new AtomicInteger();

    public void removeHandler(ActivityHandler handler) {
        handlers.remove(handler);
    }

    /** Registers launchers on an activity. */
    public static final class Registry {
        public ActivityLauncher register(String key, HostActivity activity, RequestContract contract,
                ResultCallback callback) {
            return new ActivityLauncher(key, activity, contract, callback);
        }
    }
}
