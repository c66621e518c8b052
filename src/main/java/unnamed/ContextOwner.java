package unnamed;

import android.content.Context;

/**
 * Owns an Android context; the clipboard module is one.
 */
public interface ContextOwner {
    Context getContext();
}
