package unnamed;

/**
 * A simple type.
 */
public abstract class SimpleType extends UnwrappedType {
}
