package unnamed;

/**
 * A module that provides a value to the runtime.
 */
public class ProvidingModule extends RegisteredModule {
    public final Object provided;

    public ProvidingModule(RuntimeContext context, Object provided) {
        super(context);
        this.provided = provided;
    }
}
