package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * The package of the app's modules; none of them listens to the application lifecycle.
 */
public final class ModulesPackage implements AppPackage {
    @Override
    public List createNativeModules(ReactApplicationContext context) {
        return Collections.emptyList();
    }

    public List createLifecycleListeners() {
        return Collections.emptyList();
    }
}
