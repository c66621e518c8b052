package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/**
 * The host's step on its UI executor once the instance exists (only kind 9 exists): records the state.
 */
public final class p implements fg2.Continuation {
    public final ReactHostImpl host;

    public p(int kind, ReactHostImpl host) {
        this.host = host;
    }

    public Object then(fg2 task) {
        host.n.f("getOrCreateReactInstanceTask()", "Instance ready on the UI executor");
        return null;
    }
}
