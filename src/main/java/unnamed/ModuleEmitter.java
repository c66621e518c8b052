package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The event emitter of one module: the legacy emitter, bound to the module and its React context.
 */
public class ModuleEmitter {
    public final ModuleHolder holder;
    public final LegacyEmitter emitter;
    public final WeakReference<Context> reactContextRef;

    public ModuleEmitter(ModuleHolder holder, LegacyEmitter emitter, WeakReference<Context> reactContextRef) {
        this.holder = holder;
        this.emitter = emitter;
        this.reactContextRef = reactContextRef;
    }
}
