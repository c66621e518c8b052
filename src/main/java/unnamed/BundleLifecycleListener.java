/*
 * Gives both lifecycle observer callbacks empty defaults, so implementers override only what they
 * need.
 */
package unnamed;

public interface BundleLifecycleListener extends LifecycleObserver {
    default void onAttached(LifecycleOwner owner) {
    }

    default void onDetached(LifecycleOwner owner) {
    }
}
