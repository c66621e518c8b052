package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Collection;

/** Sorts the items of a container into visible, prerender and hidden against its drawing rect. */
public abstract class VisibilityTracker {
    public final View container;
    public final Rect visibleRect = new Rect();
    public final Rect prerenderRect = new Rect();
    /** Stays empty: hidden items get no area. */
    public final Rect hiddenRect = new Rect();
    /** How far, in multiples of the visible rect's size, the prerender rect reaches past each side. */
    public double prerenderFactor = 0.5;

    public VisibilityTracker(View container) {
        this.container = container;
    }

    public abstract Collection getTrackedItems();

    /** Updates only changed, or every tracked item when it is null. */
    public abstract void updateVisibility(TrackedView changed);
}
