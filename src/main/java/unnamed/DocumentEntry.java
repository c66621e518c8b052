package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.FileNotFoundException;

/**
 * A document under a granted tree uri, read and changed through its documents provider.
 */
public final class DocumentEntry implements FileEntry, DocumentNode {
    public final Context context;
    public final Uri uri;

    public DocumentEntry(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The outcome of a parent lookup: the parent document, or null. */
    public static final class Parent {
        public final DocumentNode value;

        Parent(DocumentNode value) {
            this.value = value;
        }
    }

    public boolean exists() {
        return query(Document.COLUMN_DOCUMENT_ID) != null;
    }

    public boolean delete() throws FileNotFoundException {
        return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
    }

    /**
     * The parent within the tree, taking document ids as paths split by '/' (an id with none lies at the
     * tree's root); null at the tree's root.
     */
    public Parent parent() {
        String id = DocumentsContract.getDocumentId(uri);
        String root = DocumentsContract.getTreeDocumentId(uri);
        if (id.equals(root)) {
            return new Parent(null);
        }
        int cut = id.lastIndexOf('/');
        String parent = cut < 0 ? root : id.substring(0, cut);
        return new Parent(new DocumentEntry(context, DocumentsContract.buildDocumentUriUsingTree(uri, parent)));
    }

    public DocumentEntry findChild(String name) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        String[] columns = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(children, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (name.equals(cursor.getString(1))) {
                    return new DocumentEntry(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
                }
            }
        }
        return null;
    }

    @Override
    public String getFileName() {
        return query(Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public String getPath() {
        return uri.getPath();
    }

    @Override
    public boolean isDirectory() {
        return Document.MIME_TYPE_DIR.equals(query(Document.COLUMN_MIME_TYPE));
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    private String query(String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            // Providers throw for a document that does not exist.
            return null;
        }
    }
}
