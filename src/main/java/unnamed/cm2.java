package unnamed;

import com.facebook.react.bridge.ReactContext;

/** Finds a context's event dispatcher and surface. */
public final class cm2 {
    private cm2() {
    }

    public interface EventDispatcher {
        void c(hh event);
    }

    public static EventDispatcher s(ReactContext context) {
        return (EventDispatcher) context.eventDispatcher;
    }

    public static int y(ReactContext context) {
        return context.surfaceId;
    }
}
