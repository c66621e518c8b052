package unnamed;

/**
 * A simple type.
 */
public abstract class ab2 extends xn2 {
}
