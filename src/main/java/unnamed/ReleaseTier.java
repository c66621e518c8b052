package unnamed;

/**
 * Release level of the React runtime; each picks its own feature flag set.
 */
public enum ReleaseTier {
    STABLE,
    CANARY,
    EXPERIMENTAL
}
