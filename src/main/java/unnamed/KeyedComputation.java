package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A cache key carrying how to compute its value; only the key counts for equality.
 */
public final class KeyedComputation {
    public final Object key;
    public final Function0 computation;

    public KeyedComputation(Object key, Function0 computation) {
        this.key = key;
        this.computation = computation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedComputation && key.equals(((KeyedComputation) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
