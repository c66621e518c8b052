package unnamed;

/**
 * The default feature flag set of the stable release level.
 */
public final class FeatureFlagDefaults {
    public final int kind;

    public FeatureFlagDefaults(int kind) {
        this.kind = kind;
    }
}
