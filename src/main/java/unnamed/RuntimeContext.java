package unnamed;

/**
 * What the modules of one runtime share: the module registry, the legacy one and the runtime.
 */
public class RuntimeContext {
    public final ModuleRegistry registry;
    public final ModuleRegistry legacyRegistry;
    public final JsRuntime runtime;

    public RuntimeContext(ModuleRegistry registry, ModuleRegistry legacyRegistry, JsRuntime runtime) {
        this.registry = registry;
        this.legacyRegistry = legacyRegistry;
        this.runtime = runtime;
    }
}
