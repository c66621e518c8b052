package unnamed;

/**
 * What a resolver works with: the module's name, the class loader that finds its packages and the
 * storage whose lock guards every lazily computed value.
 */
public final class ResolverComponents {
    public final String module;
    public final ClassLoader finder;
    public final StorageProvider storageManager;
    public final ValueStorage storage;

    public ResolverComponents(String module, ClassLoader finder, StorageProvider storageManager) {
        this.module = module;
        this.finder = finder;
        this.storageManager = storageManager;
        this.storage = storageManager;
    }
}
