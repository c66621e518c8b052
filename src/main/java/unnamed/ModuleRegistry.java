package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The modules of a runtime, by name in registration order, and by type.
 */
public class ModuleRegistry {
    public final LinkedHashMap<String, ModuleHolder> modules = new LinkedHashMap<>();
    public final Map<Class<?>, Object> modulesByType = new HashMap<>();
}
