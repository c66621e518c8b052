package unnamed;

/**
 * Refines a type for a module.
 */
public interface KotlinTypeRefiner {
}
