package unnamed;

/**
 * A view of a runtime context.
 */
public class ContextView {
    public final RuntimeContext context;

    public ContextView(RuntimeContext context) {
        this.context = context;
    }
}
