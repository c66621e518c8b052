package unnamed;

import com.facebook.soloader.SoLoader;

/**
 * Loads the app's own native library once SoLoader is ready.
 */
public final class NativeEntryPoint {
    public static void load() {
        SoLoader.loadLibrary("appmodules");
    }
}
