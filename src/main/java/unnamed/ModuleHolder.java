package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

/**
 * A registered module under its name; records whether its JavaScript object was created.
 */
public class ModuleHolder {
    public final RegisteredModule module;
    public boolean jsObjectCreated;
    private final String name;

    public ModuleHolder(String name, RegisteredModule module) {
        this.name = name;
        this.module = module;
    }

    public String getName() {
        return name;
    }

    /** Lets the holder's module fill the decorators of its JavaScript object. */
    public static void attachDecorators(ModuleHolder holder, JSDecoratorsBridgingObject decorators,
            RuntimeContext context, JsRuntime runtime) {
        holder.module.decorate(decorators);
    }
}
