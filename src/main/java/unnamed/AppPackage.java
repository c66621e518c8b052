package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/**
 * A package of native modules that the React host registers.
 */
public interface AppPackage {
    List createNativeModules(ReactApplicationContext context);
}
