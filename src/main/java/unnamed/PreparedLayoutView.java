package unnamed;

import com.facebook.react.views.text.PreparedLayout;

/** A text view drawn from a prepared layout; null while it has none. */
public interface PreparedLayoutView {
    PreparedLayout getPreparedLayout();
}
