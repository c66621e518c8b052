package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/**
 * The host's step on its UI executor once the instance exists (only kind 9 exists): records the state.
 */
public final class InstanceReadyContinuation implements Task.Continuation {
    public final ReactHostImpl host;

    public InstanceReadyContinuation(int kind, ReactHostImpl host) {
        this.host = host;
    }

    public Object then(Task task) {
        host.n.f("getOrCreateReactInstanceTask()", "Instance ready on the UI executor");
        return null;
    }
}
