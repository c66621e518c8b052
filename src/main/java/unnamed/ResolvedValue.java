package unnamed;

/**
 * The value a resolver found for a key.
 */
public class ResolvedValue {
    public final ResolutionKey key;

    public ResolvedValue(ResolutionKey key) {
        this.key = key;
    }
}
