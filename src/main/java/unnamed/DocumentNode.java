/*
 * Anything addressed by a content URI; DocumentEntry is one.
 */
package unnamed;

import android.net.Uri;

public interface DocumentNode {
    Uri getUri();
}
