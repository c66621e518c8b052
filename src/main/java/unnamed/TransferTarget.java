package unnamed;

import android.graphics.Rect;

/**
 * Where a transfer goes; also holds the rect overlap test its callers share.
 */
public abstract class TransferTarget {
    public final TransferOptions options;
    /** Whether the entry goes into the target rather than in its place. */
    public final boolean isDirectory;

    protected TransferTarget(TransferOptions options, boolean isDirectory) {
        this.options = options;
        this.isDirectory = isDirectory;
    }

    public static boolean intersects(Rect a, Rect b) {
        return Rect.intersects(a, b);
    }
}
