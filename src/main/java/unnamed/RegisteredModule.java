package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.lang.ref.WeakReference;

/**
 * A module of a runtime; it keeps its runtime context weakly.
 */
public class RegisteredModule implements ContextProvider {
    public final WeakReference<RuntimeContext> contextRef;

    public RegisteredModule(RuntimeContext context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public RuntimeContext getRuntimeContext() {
        return contextRef.get();
    }

    /** Adds the module's functions and constants to its JavaScript object; none by default. */
    public void decorate(JSDecoratorsBridgingObject decorators) {
    }
}
