package unnamed;

/**
 * Resolves keys to values; null when it has none.
 */
public interface Resolver {
    /** Resolves every key to a plain value for that key. */
    Resolver DEFAULT = ResolvedValue::new;

    ResolvedValue resolve(ResolutionKey key);
}
