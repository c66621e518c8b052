package unnamed;

import android.graphics.Rect;

/** An item whose visibility a VisibilityTracker follows. */
public interface TrackedView {
    /** The item's bounds in its container's coordinates. */
    Rect getContainerRelativeRect();

    void onVisibilityChanged(VisibilityState state, Rect rect);
}
