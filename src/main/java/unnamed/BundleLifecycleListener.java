package unnamed;

public interface BundleLifecycleListener extends w51 {
    /**
     * Both callbacks default to no-ops, so implementers override only what they need.
     */
    default void onAttached(x51 owner) {
    }

    default void onDetached(x51 owner) {
    }
}
