/*
 * A transfer target backed by a tree document, with its options and a directory flag.
 */
package unnamed;

public final class DocumentTarget extends TransferTarget {
    public final DocumentEntry document;

    public DocumentTarget(TransferOptions options, DocumentEntry document, boolean isDirectory) {
        super(options, isDirectory);
        this.document = document;
    }
}
