package unnamed;

/**
 * Computes a value when asked.
 */
public interface Producer {
    Object invoke();
}
