package unnamed;

import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.runtime.ReactHostImpl;

/**
 * The bridgeless React context of a host; bundleLoader is the bundle its instance runs.
 */
public class BridgelessReactContext extends ReactApplicationContext {
    public final ReactHostImpl host;
    public Object bundleLoader;

    public BridgelessReactContext(Context base, ReactHostImpl host) {
        super(base);
        this.host = host;
    }
}
