/*
 * Walks the views recorded in viewMap, deepest and last child first, and calls
 * KeyListenerSupport.onUnhandledKey for any view that has unhandled-key listeners stored in its
 * tag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import xyz.solvitor.wallet.R;

public final class UnhandledKeyDispatcher {
	public static final ArrayList pending = new ArrayList();
	public WeakReference rootRef;
	public SparseArray tagsByKey;
	public WeakHashMap viewMap;

	public final View findUnhandledKeyView(View view) {
		WeakHashMap viewMap = this.viewMap;
		// Views absent from viewMap, or every view when the map is null, are skipped along with
		// their subtrees.
		if (viewMap != null && viewMap.containsKey(view)) {
			if (view instanceof ViewGroup) {
				ViewGroup group = (ViewGroup)view;

				for(int index = group.getChildCount() - 1; index >= 0; --index) {
					View found = this.findUnhandledKeyView(group.getChildAt(index));
					if (found != null) {
						return found;
					}
				}
			}

			ArrayList listeners = (ArrayList)view.getTag(R.id.tag_unhandled_key_listeners);
			if (listeners != null) {
				int last = listeners.size() - 1;
				if (last >= 0) {
					// getClass on the last listener throws if that entry is null.
					listeners.get(last).getClass();
					KeyListenerSupport.onUnhandledKey();
				}
			}
		}

		return null;
	}
}
