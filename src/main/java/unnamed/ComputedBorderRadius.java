/*
 * Immutable value holding the four corner radii of a box, each a CornerRadius with horizontal and
 * vertical parts. It checks whether any corner is rounded and whether all corners match, and
 * provides value-based equals, hashCode and toString.
 */
package unnamed;

public final class ComputedBorderRadius {
	public final CornerRadius topLeft;
	public final CornerRadius topRight;
	public final CornerRadius bottomLeft;
	public final CornerRadius bottomRight;

	public ComputedBorderRadius(CornerRadius topLeft, CornerRadius topRight, CornerRadius bottomLeft, CornerRadius bottomRight) {
		this.topLeft = topLeft;
		this.topRight = topRight;
		this.bottomLeft = bottomLeft;
		this.bottomRight = bottomRight;
	}

	/**
	 * Returns true as soon as any corner's horizontal or vertical component is above zero. Zero,
	 * negative and NaN values never count, because the comparison is false for them.
	 */
	public final boolean hasNonZeroRadius() {
		CornerRadius corner = this.topLeft;
		if (!(corner.horizontal > 0.0F) && !(corner.vertical > 0.0F)) {
			corner = this.topRight;
			if (!(corner.horizontal > 0.0F) && !(corner.vertical > 0.0F)) {
				corner = this.bottomLeft;
				if (!(corner.horizontal > 0.0F) && !(corner.vertical > 0.0F) && !(this.bottomRight.horizontal > 0.0F) && !(this.bottomRight.vertical > 0.0F)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * True only when each of the other three corners compares equal to topLeft under
	 * CornerRadius.equals.
	 */
	public final boolean isUniform() {
		return this.topLeft.equals(this.topRight) && this.topLeft.equals(this.bottomLeft) && this.topLeft.equals(this.bottomRight);
	}

	@Override
	public final boolean equals(Object other) {
		// The same reference is equal at once; otherwise every corner must match in turn.
		if (this != other) {
			if (!(other instanceof ComputedBorderRadius)) {
				return false;
			}

			ComputedBorderRadius radius = (ComputedBorderRadius)other;
			if (!this.topLeft.equals(radius.topLeft) || !this.topRight.equals(radius.topRight) || !this.bottomLeft.equals(radius.bottomLeft) || !this.bottomRight.equals(radius.bottomRight)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the corners in field order with the multiplier 31, so objects with equal
		// corners get equal hashes.
		return ((this.topLeft.hashCode() * 31 + this.topRight.hashCode()) * 31 + this.bottomLeft.hashCode()) * 31 + this.bottomRight.hashCode();
	}

	@Override
	public final String toString() {
		// Produces text such as ComputedBorderRadius(topLeft=..., topRight=..., bottomLeft=...,
		// bottomRight=...) using each corner's toString.
		StringBuilder builder = new StringBuilder("ComputedBorderRadius(topLeft=");
		builder.append(this.topLeft);
		builder.append(", topRight=");
		builder.append(this.topRight);
		builder.append(", bottomLeft=");
		builder.append(this.bottomLeft);
		builder.append(", bottomRight=");
		builder.append(this.bottomRight);
		builder.append(')');
		return builder.toString();
	}
}
