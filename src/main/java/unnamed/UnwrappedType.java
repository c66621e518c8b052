package unnamed;

/**
 * A type as it is, with no wrapper left to unwrap.
 */
public abstract class UnwrappedType extends KotlinType {
}
