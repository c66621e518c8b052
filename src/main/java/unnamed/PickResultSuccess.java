package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * The files a pick chose.
 */
public class PickResultSuccess {
    public final List<Uri> files;

    public PickResultSuccess(List<Uri> files) {
        this.files = files;
    }
}
