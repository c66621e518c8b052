package unnamed;

import android.content.Context;

import expo.modules.kotlin.jni.JNIDeallocator;

import java.lang.ref.WeakReference;

/**
 * The JavaScript runtime the modules are built on: its React context and its deallocator.
 */
public class JsRuntime {
    public final WeakReference<Context> reactContextRef;
    public final JNIDeallocator deallocator;

    public JsRuntime(Context reactContext, JNIDeallocator deallocator) {
        this.reactContextRef = new WeakReference<>(reactContext);
        this.deallocator = deallocator;
    }
}
