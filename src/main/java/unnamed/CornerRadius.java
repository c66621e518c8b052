/*
 * Immutable radius of one corner with separate horizontal and vertical parts; equals, hashCode and
 * toString all cover both floats.
 */
package unnamed;

/** One corner's radius, as a horizontal and a vertical component. */
public final class CornerRadius {
    public final float horizontal;
    public final float vertical;

    public CornerRadius(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadius)) {
            return false;
        }
        CornerRadius radius = (CornerRadius) other;
        // Float.compare rather than == makes NaN equal NaN and 0.0f differ from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(horizontal, radius.horizontal) == 0 && Float.compare(vertical, radius.vertical) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as horizontal * 31 + vertical.
        return Float.hashCode(horizontal) * 31 + Float.hashCode(vertical);
    }

    @Override
    public String toString() {
        return "CornerRadius(horizontal=" + horizontal + ", vertical=" + vertical + ")";
    }
}
