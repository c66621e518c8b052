package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

/**
 * The activity requests of the app: handlers waiting for the activity, the registry of launchers,
 * and the counter that keys them.
 */
public final class ActivityRequests {
    /** The requests that the app's activity serves, made when the app starts. */
    public static ActivityRequests app;

    public final List<ActivityHandler> handlers = new ArrayList<>();
    public final Registry launcher = new Registry();
    public final AtomicInteger requestCounter = new AtomicInteger();
    private HostActivity activity;

    public void removeHandler(ActivityHandler handler) {
        handlers.remove(handler);
    }

    /** Registers the contract for a result once the activity exists; its launcher resumes waiting. */
    public void register(RequestContract contract, ResultCallback errorReporter, Continuation<Object> waiting) {
        RequestContinuation request = new RequestContinuation(new PendingContinuation(waiting), this, this, contract,
                errorReporter);
        handlers.add(request);
        if (activity != null) {
            request.handle(activity);
        }
    }

    /** Hands the created activity to each waiting handler. */
    public void onCreate(HostActivity activity) {
        this.activity = activity;
        for (ActivityHandler handler : new ArrayList<>(handlers)) {
            handler.handle(activity);
        }
    }

    /** Registers launchers on an activity. */
    public static final class Registry {
        public ActivityLauncher register(String key, HostActivity activity, RequestContract contract,
                ResultCallback callback) {
            return new ActivityLauncher(key, activity, contract, callback);
        }
    }
}
