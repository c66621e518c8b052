package unnamed;

/** An owner whose lifecycle listeners follow. */
public interface LifecycleOwner {
}
