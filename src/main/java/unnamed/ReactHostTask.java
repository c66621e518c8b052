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
        fg2 bundleLoaderTask;
        // Only kind 0 builds the task chain; every other kind falls out of the switch and creates
        // the ji context.
        switch(this.kind) {
            case 0:
                this.host.n.f("getOrCreateReactInstanceTask()", "Start");
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_START, 1);
                this.host.n.f("getJSBundleLoader()", null);
                this.host.f.getClass();
                // A throw from b.a() is caught and handed to k72.g, so call() still builds and
                // returns the chain below.
                try {
                    fg2 ignored = fg2.g;
                    bundleLoaderTask = k72.h(this.host.b.a());
                } catch (Exception e) {
                    fg2 ignored = fg2.g;
                    bundleLoaderTask = k72.g(e);
                }
                // Each step takes its own executor (host.d, host.e, wh.c).
                fg2 instanceTask = bundleLoaderTask.g(new hw1(this.host, 0), this.host.d);
                instanceTask.a(new pw1(new p(9, this.host)), this.host.e);
                return instanceTask.g(new jw1(0), wh.c);
        }
        this.host.n.f("getOrCreateReactInstanceTask()", "Creating BridgelessReactContext");
        return new ji(this.host.a, this.host);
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
