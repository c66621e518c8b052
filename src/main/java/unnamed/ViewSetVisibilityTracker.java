/*
 * Classifies tracked views as visible, prerender or hidden relative to the container's drawing
 * area, keeping them in insertion order in a LinkedHashSet.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ViewSetVisibilityTracker extends VisibilityTracker {
	public final LinkedHashSet items = new LinkedHashSet();

	public ViewSetVisibilityTracker(FrameLayout layout) {
		super(layout);
	}

	@Override
	public final Collection getTrackedItems() {
		return this.items;
	}

	@Override
	public final void updateVisibility(TrackedView changed) {
		View container = this.container;
		Rect visibleRect = this.visibleRect;
		container.getDrawingRect(visibleRect);
		// An empty drawing rect leaves every item untouched.
		if (!visibleRect.isEmpty()) {
			Rect prerenderRect = this.prerenderRect;
			prerenderRect.set(visibleRect);
			double factor = this.prerenderFactor;
			Rect expanded = this.prerenderRect;
			// Negative insets grow the rect by factor times its size on each side; a 1000 by 2000
			// rect with factor 0.5 becomes 2000 by 4000.
			prerenderRect.inset((int)((double)(-expanded.width()) * factor), (int)((double)(-expanded.height()) * factor));
			Iterable targets;
			// A given item is updated alone; otherwise every tracked item is updated, through a
			// copied list.
			if (changed != null) {
				targets = ListsHelper.listOf(changed);
			} else {
				targets = CollectionsHelper.toList(this.items);
			}

			Iterator iterator = targets.iterator();

			while(true) {
				boolean hasNext = iterator.hasNext();
				Rect rect;
				VisibilityState state;
				if (!hasNext) {
					break;
				}

				TrackedView item = (TrackedView)iterator.next();
				Rect containerRelativeRect = item.getContainerRelativeRect();
				// Visible wins over Prerender, and each item receives the rect that matched, or
				// hiddenRect.
				if (TransferTarget.intersects(containerRelativeRect, visibleRect)) {
					rect = visibleRect;
					state = VisibilityState.Visible;
				} else if (TransferTarget.intersects(containerRelativeRect, this.prerenderRect)) {
					state = VisibilityState.Prerender;
					rect = this.prerenderRect;
				} else {
					rect = this.hiddenRect;
					state = VisibilityState.Hidden;
				}

				item.onVisibilityChanged(state, rect);
			}

		}
	}
}
