package unnamed;

/**
 * The value of any kind that has no producer of its own.
 */
public interface FallbackValue {
}
