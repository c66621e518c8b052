package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * The package of the app's native views; it brings no native modules.
 */
public final class ViewPackage implements AppPackage {
    @Override
    public List createNativeModules(ReactApplicationContext context) {
        return Collections.emptyList();
    }
}
