/*
 * Lazily computes a value once while holding the shared storage's monitor, then hands back the
 * kept result on every later call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Computes its value once, under the storage's lock, and then keeps it.
 */
public final class StoredLazyValue {
    private final ValueStorage storage;
    private Function0 computation;
    private Object value;

    public StoredLazyValue(ValueStorage storage, Function0 computation) {
        this.storage = storage;
        this.computation = computation;
    }

    public Object invoke() {
        synchronized (storage) {
            // Clearing the computation marks the value as done, so a null result is not computed
            // again.
            if (computation != null) {
                value = computation.invoke();
                computation = null;
            }
            return value;
        }
    }
}
