package unnamed;

/** Base of listeners to an owner's lifecycle. */
public interface LifecycleObserver {
}
