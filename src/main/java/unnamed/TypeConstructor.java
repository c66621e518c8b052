package unnamed;

/**
 * What a type is constructed from.
 */
public interface TypeConstructor {
}
