package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * A package of native modules that the React host registers.
 */
public interface AppPackage {
    /** None unless the package brings its own. */
    default List createNativeModules(ReactApplicationContext context) {
        return Collections.emptyList();
    }
}
