package unnamed;

/**
 * Names a property by its owner, name and getter signature.
 */
public record PropertyRef(Class owner, String name, String signature, int flags) implements PropertyHandle {
}
