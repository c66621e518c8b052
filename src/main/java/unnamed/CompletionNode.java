package unnamed;

/**
 * Told when the work it is attached to is cancelled.
 */
public abstract class CompletionNode {
    public abstract boolean isOneShot();

    public abstract void onCancel(Throwable cause);
}
