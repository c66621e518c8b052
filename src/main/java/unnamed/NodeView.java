package unnamed;

/**
 * A view of a node source.
 */
public class NodeView {
    public final NodeSource source;

    public NodeView(NodeSource source) {
        this.source = source;
    }
}
