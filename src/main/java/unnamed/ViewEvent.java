package unnamed;

/** An event for one view of a surface; kind 7 is a press. */
public final class ViewEvent {
    public final int surfaceId;
    public final int viewTag;
    public final int kind;

    public ViewEvent(int surfaceId, int viewTag, int kind) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.kind = kind;
    }
}
