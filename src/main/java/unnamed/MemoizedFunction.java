package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Computes each key's value once, under the storage's lock, and keeps it in the map.
 */
public final class MemoizedFunction {
    private final StorageProvider storage;
    private final Map map;
    private final Function1 compute;

    /** Mode 0, the only one used, keeps every computed value. */
    public MemoizedFunction(StorageProvider storage, Map map, Function1 compute, int mode) {
        this.storage = storage;
        this.map = map;
        this.compute = compute;
    }

    public Object invoke(Object key) {
        synchronized (storage) {
            Object value = map.get(key);
            if (value == null) {
                value = compute.invoke(key);
                map.put(key, value);
            }
            return value;
        }
    }
}
