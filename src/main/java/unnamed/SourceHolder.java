package unnamed;

/**
 * Holds a source of frames.
 */
public class SourceHolder {
    public final Object source;

    public SourceHolder(Object source) {
        this.source = source;
    }
}
