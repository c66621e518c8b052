package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method commits: its URI, description, link, and read permission. */
public interface InputContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /** The platform object behind this one. */
    Object getInputContentInfo();

    void requestPermission();
}
