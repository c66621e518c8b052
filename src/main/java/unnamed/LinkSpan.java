/*
 * Makes a span of text clickable so that a tap sends a view event. The event's target tag comes
 * from the layout of the tapped view, looked up by the span's stored offset.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.views.text.PreparedLayout;
import com.facebook.react.views.text.PreparedLayoutTextView;

public final class LinkSpan extends ClickableSpan implements LinkMarker {
    /**
     * Index into the prepared layout's d array, which holds the target tag for this span.
     */
    public final int offsetIndex;

    public LinkSpan(int offsetIndex) {
        this.offsetIndex = offsetIndex;
    }

    @Override
    public final void onClick(View view) {
        PreparedLayout preparedLayout;
        Context context = view.getContext();
        ReactContext reactContext = (ReactContext)context;
        if(view instanceof PreparedLayoutTextView) {
            preparedLayout = ((PreparedLayoutTextView)view).getPreparedLayout();
        }
        else if(view instanceof PreparedLayoutView) {
            preparedLayout = ((PreparedLayoutView)view).getPreparedLayout();
        }
        else {
            preparedLayout = null;
        }

        // Taps on any other kind of view, or on a view with no prepared layout yet, are ignored.
        if(preparedLayout == null) {
            return;
        }

        // offsetIndex must be within the bounds of d, or this lookup throws.
        int tag = preparedLayout.d[this.offsetIndex];
        UIManagerHelper.getEventDispatcher(reactContext).dispatchEvent(
                new ViewEvent(UIManagerHelper.getSurfaceId(reactContext), tag, 7));
    }

    // Leaves the paint untouched, so the link keeps the text's own look
    @Override
    public final void updateDrawState(TextPaint ds) {
    }
}
