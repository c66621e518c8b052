package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The package of the app's modules; none of them listens to the application lifecycle.
 */
public final class ModulesPackage implements AppPackage {
    public List createLifecycleListeners() {
        return Collections.emptyList();
    }
}
