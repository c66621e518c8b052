package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.queue.QueueThreadExceptionHandler;
import com.facebook.react.runtime.ReactHostImpl;

public final class ReactHostTask implements QueueThreadExceptionHandler {
    // 0 starts the React instance task, any other value creates the bridgeless context
    public final int kind;
    public final ReactHostImpl host;

    public Object call() {
        Task bundleLoaderTask;
        // Only kind 0 builds the task chain; every other kind falls out of the switch and creates
        // the bridgeless context.
        switch(this.kind) {
            case 0:
                this.host.n.f("getOrCreateReactInstanceTask()", "Start");
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_START, 1);
                this.host.n.f("getJSBundleLoader()", null);
                this.host.f.getClass();
                // A throw from b.a() is caught and handed to Tasks.forError, so call() still builds
                // and returns the chain below.
                try {
                    bundleLoaderTask = Tasks.forResult(this.host.b.a());
                } catch (Exception e) {
                    bundleLoaderTask = Tasks.forError(e);
                }
                // Each step takes its own executor (host.d, host.e, TaskExecutors.IMMEDIATE).
                Task instanceTask = bundleLoaderTask.onSuccess(new CreateInstanceContinuation(this.host, 0), this.host.d);
                instanceTask.continueWith(new SuccessContinuation(new InstanceReadyContinuation(9, this.host)), this.host.e);
                return instanceTask.onSuccess(new InstanceResultContinuation(0), TaskExecutors.IMMEDIATE);
        }
        this.host.n.f("getOrCreateReactInstanceTask()", "Creating BridgelessReactContext");
        return new BridgelessReactContext(this.host.a, this.host);
    }

    /**
     * Exceptions on the queue thread are forwarded to the host's g.
     */
    public void handleException(Exception exception) {
        this.host.g(exception);
    }

    public ReactHostTask(ReactHostImpl host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
