package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/**
 * Makes the host's instance, its bridgeless context running the loaded bundle loader (only kind 0 exists).
 */
public final class CreateInstanceContinuation implements Task.Continuation {
    public final ReactHostImpl host;

    public CreateInstanceContinuation(ReactHostImpl host, int kind) {
        this.host = host;
    }

    public Object then(Task task) {
        BridgelessReactContext context = (BridgelessReactContext) new ReactHostTask(host, 1).call();
        context.bundleLoader = task.getResult();
        return context;
    }
}
