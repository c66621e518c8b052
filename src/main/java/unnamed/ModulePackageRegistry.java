package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The module packages whose lifecycle listeners the application collects.
 */
public final class ModulePackageRegistry {
    public static List<ModulesPackage> packages() {
        return Collections.singletonList(new ModulesPackage());
    }
}
