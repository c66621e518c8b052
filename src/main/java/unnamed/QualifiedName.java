package unnamed;

/**
 * A dotted package or class name.
 */
public record QualifiedName(String name) {
}
