/*
 * Holds whether a transfer may overwrite its target and whether the target is a directory.
 */
package unnamed;

public final class TransferOptions {
    public final boolean overwrite;
    public final boolean targetIsDirectory;

    public TransferOptions(boolean overwrite, boolean targetIsDirectory) {
        this.overwrite = overwrite;
        this.targetIsDirectory = targetIsDirectory;
    }
}
