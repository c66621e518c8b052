/*
 * Reads a React context's event dispatcher and surface id straight from its fields. The dispatcher
 * is cast to the local EventDispatcher interface, so any other type throws ClassCastException.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

/** Finds a context's event dispatcher and surface. */
public final class UIManagerHelper {
    private UIManagerHelper() {
    }

    public interface EventDispatcher {
        void dispatchEvent(ViewEvent event);
    }

    public static EventDispatcher getEventDispatcher(ReactContext context) {
        return (EventDispatcher) context.eventDispatcher;
    }

    public static int getSurfaceId(ReactContext context) {
        return context.surfaceId;
    }
}
