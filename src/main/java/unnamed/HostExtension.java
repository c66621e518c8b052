package unnamed;

/**
 * A handler that takes part in building the React host.
 */
public interface HostExtension {
    void prepare();
}
