package unnamed;

/** A callback of some kind for an owner, told of enablement, positions and the finish. */
public abstract class CallbackBase {
    public final int kind;
    public final Object owner;

    public CallbackBase(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public abstract void onEnabled(boolean enabled);

    public abstract void onFinish();

    public abstract void onPosition(int position);
}
