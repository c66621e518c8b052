package unnamed;

/**
 * A storage whose monitor guards the values computed through it.
 */
public interface ValueStorage {
}
