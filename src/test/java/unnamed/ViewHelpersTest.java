/*
 * Checks small view helpers under Robolectric: border-radius detection, a visibility tracker,
 * unhandled-key lookup, link-click events and a float prop converter. Item reports a fixed
 * 10-by-10 rect and keeps the last visibility state it was given. V adds its name to log on every
 * getTag(int), which records the order in which the key dispatcher visits views.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.views.text.PreparedLayout;
import com.facebook.react.views.text.PreparedLayoutTextView;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.solvitor.wallet.R;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<String> log = new ArrayList<>();

    @Test
    public void radiusSetOnlyAtBottomRightVerticalCounts() {
        CornerRadius zero = new CornerRadius(0, 0);
        // One non-zero value in a single corner is enough: here only the last corner's second
        // value is 2.
        assertTrue(new ComputedBorderRadius(zero, zero, zero, new CornerRadius(0, 2)).hasNonZeroRadius());
        assertFalse(new ComputedBorderRadius(zero, zero, zero, zero).hasNonZeroRadius());
    }

    static class Item implements TrackedView {
        final Rect rect;
        VisibilityState state;
        Item(int x) { rect = new Rect(x, 0, x + 10, 10); }
        public Rect getContainerRelativeRect() { return rect; }
        public void onVisibilityChanged(VisibilityState s, Rect r) { state = s; }
    }

    @Test
    public void trackerSortsItemsByVisibleAndPrerenderRects() {
        FrameLayout layout = new FrameLayout(ctx);
        ViewSetVisibilityTracker tracker = new ViewSetVisibilityTracker(layout);
        Item visible = new Item(10), prerender = new Item(120), hidden = new Item(300);
        tracker.items.addAll(List.of(visible, prerender, hidden));
        // Before layout the container is 0 by 0 and no item gets a state.
        tracker.updateVisibility(null);
        assertNull(visible.state);
        layout.layout(0, 0, 100, 100);
        // Passing an item updates only that one, so the item at 120 keeps a null state until the
        // null call updates the rest. In the 100-by-100 container, x 10 to 20 is visible, 120 to
        // 130 prerender and 300 to 310 hidden.
        tracker.updateVisibility(visible);
        assertEquals(VisibilityState.Visible, visible.state);
        assertNull(prerender.state);
        tracker.updateVisibility(null);
        assertEquals(VisibilityState.Prerender, prerender.state);
        assertEquals(VisibilityState.Hidden, hidden.state);
    }

    class V extends FrameLayout {
        final String name;
        V(String name) { super(ctx); this.name = name; }
        @Override public Object getTag(int key) { log.add(name); return super.getTag(key); }
    }

    @Test
    public void keyDispatcherVisitsTrackedChildrenLastFirstThenView() {
        V group = new V("G"), a = new V("A"), b = new V("B"), untracked = new V("C");
        group.addView(a);
        group.addView(b);
        group.addView(untracked);
        // Only a carries listener entries; the untracked child C is never asked for a tag.
        a.setTag(R.id.tag_unhandled_key_listeners, new ArrayList<>(Arrays.asList(null, "last")));
        UnhandledKeyDispatcher dispatcher = new UnhandledKeyDispatcher();
        dispatcher.viewMap = new WeakHashMap<>(Map.of(group, 1, a, 1, b, 1));
        assertNull(dispatcher.findUnhandledKeyView(group));
        // Tracked children are visited from the last added to the first, then the group itself;
        // none claims the key, so the result is null.
        assertEquals(List.of("B", "A", "G"), log);
    }

    @Test
    public void linkClickDispatchesPressOnlyFromPreparedLayoutViews() {
        ReactContext react = new ReactContext(ctx);
        List<ViewEvent> events = new ArrayList<>();
        react.eventDispatcher = (UIManagerHelper.EventDispatcher) events::add;
        react.surfaceId = 3;
        PreparedLayoutTextView view = new PreparedLayoutTextView(react);
        // Without a prepared layout, and on a plain TextView, a click dispatches nothing.
        new LinkSpan(1).onClick(view);
        new LinkSpan(1).onClick(new TextView(react));
        assertTrue(events.isEmpty());
        view.preparedLayout = new PreparedLayout(new int[] {5, 9});
        new LinkSpan(1).onClick(view);
        ViewEvent event = events.get(0);
        // The surface id 3 comes from the context and the view tag 9 from the prepared layout's
        // array {5, 9}.
        assertEquals(List.of(3, 9, 7), List.of(event.surfaceId, event.viewTag, event.kind));
    }

    @Test
    public void floatSetterGivesDefaultForNullElseTheFloat() {
        FloatPropSetter setter = new FloatPropSetter(null, null, 2f);
        // A null value gives the default passed to the constructor; a Double becomes the matching
        // float.
        assertEquals(2f, setter.convertValue(null, ctx));
        assertEquals(1.5f, setter.convertValue(1.5, ctx));
    }
}
