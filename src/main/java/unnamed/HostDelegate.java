package unnamed;

import android.content.Context;
import com.facebook.react.runtime.hermes.HermesInstance;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * What the React host is built from: the app's packages, its JS entry and bundle asset, and the JS engine.
 */
public final class HostDelegate {
    public final WeakReference<Context> contextRef;
    public final ArrayList<Object> packages;
    public final String jsMainModulePath;
    public final String bundleAssetName;
    public final ArrayList<Object> extraPackages;
    public final HermesInstance hermes;

    public HostDelegate(WeakReference<Context> contextRef, ArrayList<Object> packages, String jsMainModulePath,
            String bundleAssetName, ArrayList<Object> extraPackages, HermesInstance hermes) {
        this.contextRef = contextRef;
        this.packages = packages;
        this.jsMainModulePath = jsMainModulePath;
        this.bundleAssetName = bundleAssetName;
        this.extraPackages = extraPackages;
        this.hermes = hermes;
    }

    /** The JS bundle loader, naming the bundle asset; throws when the app's context is gone. */
    public Object a() {
        if (contextRef.get() == null) {
            throw new IllegalStateException("No context to load " + bundleAssetName + " from");
        }
        return "assets://" + bundleAssetName;
    }
}
