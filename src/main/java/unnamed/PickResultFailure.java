package unnamed;

/**
 * A pick that failed or was cancelled.
 */
public class PickResultFailure {
}
