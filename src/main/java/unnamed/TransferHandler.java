package unnamed;

import android.net.Uri;

/**
 * Moves its source to a target: prepareTarget checks and clears the target, moveTo gives the moved
 * uri or null.
 */
public abstract class TransferHandler {
    public abstract TransferTarget prepareTarget(FileEntry entry, TransferOptions options);

    public abstract Uri moveTo(TransferTarget target);

    public abstract FileEntry getSource();
}
