package unnamed;

/**
 * Gives the runtime context it belongs to.
 */
public interface ContextProvider {
    RuntimeContext getRuntimeContext();
}
