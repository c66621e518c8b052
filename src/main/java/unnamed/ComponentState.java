package unnamed;

/** A component's load state. */
public interface ComponentState {
}
