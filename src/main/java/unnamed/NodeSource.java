package unnamed;

/**
 * A source of nodes.
 */
public interface NodeSource {
}
