package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * The core React Native package; the host itself brings its modules.
 */
public final class DefaultPackage implements AppPackage {
    @Override
    public List createNativeModules(ReactApplicationContext context) {
        return Collections.emptyList();
    }
}
