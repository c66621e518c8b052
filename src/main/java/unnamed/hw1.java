package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

/**
 * Makes the host's instance, its bridgeless context running the loaded bundle loader (only kind 0 exists).
 */
public final class hw1 implements fg2.Continuation {
    public final ReactHostImpl host;

    public hw1(ReactHostImpl host, int kind) {
        this.host = host;
    }

    public Object then(fg2 task) {
        ji context = (ji) new ReactHostTask(host, 1).call();
        context.bundleLoader = task.getResult();
        return context;
    }
}
