package unnamed;

/**
 * A value with a length.
 */
public interface SizedValue {
    int length();
}
