// Stands in for the Expo file system module's options of the file picker.
package expo.modules.filesystem;

import android.net.Uri;

import java.util.List;

public class PickFileOptions {
    public final Uri initialUri;
    public final List<String> mimeTypes;
    public final boolean multipleFiles;

    public PickFileOptions(Uri initialUri, List<String> mimeTypes, boolean multipleFiles) {
        this.initialUri = initialUri;
        this.mimeTypes = mimeTypes;
        this.multipleFiles = multipleFiles;
    }
}
