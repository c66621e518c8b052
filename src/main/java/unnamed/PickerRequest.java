package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * What to pick: where to start, which MIME types (all when empty), and whether several.
 */
public class PickerRequest {
    public final Uri initialUri;
    public final List<String> mimeTypes;
    public final boolean multiple;
    public final PickerMode mode;

    public PickerRequest(Uri initialUri, List<String> mimeTypes, boolean multiple, PickerMode mode) {
        this.initialUri = initialUri;
        this.mimeTypes = mimeTypes;
        this.multiple = multiple;
        this.mode = mode;
    }
}
