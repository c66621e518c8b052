package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 22, the only one used: a cache key computes its value through its own computation.
 */
public final class StorageLambda implements Function1 {
    public StorageLambda(int kind) {
    }

    @Override
    public Object invoke(Object key) {
        return ((KeyedComputation) key).computation.invoke();
    }
}
