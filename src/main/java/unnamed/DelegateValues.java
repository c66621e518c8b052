package unnamed;

/**
 * Reads a delegated property from the lazy value behind it.
 */
public final class DelegateValues {
    public static Object getValue(StoredLazyValue value, PropertyHandle property) {
        return value.invoke();
    }
}
