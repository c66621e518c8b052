/*
 * Holds the process-wide release tier, which starts as stable and can be reassigned.
 */
package unnamed;

public final class ReleaseLevelHolder {
    /**
     * A plain mutable static, so every reader sees whatever value was last assigned.
     */
    public static ReleaseTier current = ReleaseTier.STABLE;
}
