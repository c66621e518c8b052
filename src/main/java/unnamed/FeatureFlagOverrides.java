package unnamed;

/**
 * Feature flags of the canary (0) or experimental (1) release level.
 */
public final class FeatureFlagOverrides {
    public final int kind;

    public FeatureFlagOverrides(int kind) {
        this.kind = kind;
    }
}
