/*
 * Tests document preparation and moves against an in-memory document provider registered under the
 * authority t.docs. The static docs map, from document id to MIME type, is the provider's only
 * state: query reads it and call deletes from it, so setUp resets it before each test. Helpers
 * build document URIs inside tree r. prep returns a failure's code, or its message when the code
 * is 0.
 */
package unnamed;

import static android.provider.DocumentsContract.Document.*;
import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.net.*;
import android.os.*;
import android.provider.DocumentsContract;
import com.facebook.react.bridge.ReactApplicationContext;
import expo.modules.webview.DomWebViewSource;
import java.util.TreeMap;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DocumentTransferTest {
    static TreeMap<String, String> docs = new TreeMap<>();

    public static class P extends ContentProvider {
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

        public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            String id = DocumentsContract.getDocumentId(u);
            MatrixCursor c = new MatrixCursor(cols);
            // For a children URI a row matches when d's parent is exactly id: with id r, the entry
            // r/d/a gives r/a, not itself, so only r/a, r/d and r/f match. Otherwise only id
            // itself matches, and an absent id gives zero rows.
            for (String d : docs.keySet())
                if (d.equals(u.getLastPathSegment().equals("children") ? id + "/" + name(d) : id))
                    c.newRow().add(COLUMN_DOCUMENT_ID, d).add(COLUMN_DISPLAY_NAME, name(d)).add(COLUMN_MIME_TYPE, docs.get(d));
            return c;
        }

        public Bundle call(String m, String arg, Bundle x) {
            // With no target URI the call is a delete, which removes only that one id from the
            // map.
            String id = DocumentsContract.getDocumentId(x.getParcelable("uri"));
            Uri to = x.getParcelable(DocumentsContract.EXTRA_TARGET_URI);
            Bundle b = new Bundle();
            if (to == null) docs.remove(id);
            else if (docs.containsKey(to.getLastPathSegment()))
                b.putParcelable("uri", doc(to.getLastPathSegment() + "/" + name(id)).uri);
            else throw new RuntimeException();
            return b;
        }
    }

    /**
     * lastIndexOf gives -1 when there is no '/', so the whole id is kept: name("r/d/a") is "a",
     * name("t") is "t".
     */
    static String name(String id) { return id.substring(id.lastIndexOf('/') + 1); }

    static DocumentEntry doc(String id) {
        Uri tree = DocumentsContract.buildTreeDocumentUri("t.docs", "r");
        return new DocumentEntry(RuntimeEnvironment.getApplication(), DocumentsContract.buildDocumentUriUsingTree(tree, id));
    }

    static DocumentTransfer transfer(String id) {
        return new DocumentTransfer(doc(id), new ReactApplicationContext(doc(id).context));
    }

    /**
     * Any exception other than TransferException fails the test through the cast.
     */
    static Object prep(String id, String entry, boolean overwrite, boolean dir) {
        try {
            return transfer(id).prepareTarget(doc(entry), new TransferOptions(overwrite, dir));
        } catch (Exception e) {
            TransferException t = (TransferException) e;
            return t.code == 0 ? t.getMessage() : t.code;
        }
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(P.class, "t.docs");
        docs.clear();
        docs.put("r", MIME_TYPE_DIR);
        docs.put("r/d", MIME_TYPE_DIR);
        for (String f : "r/f r/a r/d/a".split(" ")) docs.put(f, "text/x");
    }

    @Test
    public void prepareTargetRules() {
        // Existing file target: 5, or deleted on overwrite.
        assertEquals(5, prep("r/f", "r/a", false, false));
        // Overwrite deletes r/f through the provider, and the target still names r/f.
        assertEquals(doc("r/f").uri, ((DocumentTarget) prep("r/f", "r/a", true, false)).document.uri);
        assertFalse(docs.containsKey("r/f"));
        // Missing directory target: only a directory entry, parent existing.
        assertEquals(6, prep("r/n", "r/a", true, true));
        assertEquals(6, prep("r/m/n", "r/d", true, true));
        assertFalse(((DocumentTarget) prep("r/n", "r/d", false, true)).isDirectory);
        // Existing directory: same-named child 5, or deleted on overwrite.
        assertEquals(5, prep("r/d", "r/a", false, true));
        assertTrue(((DocumentTarget) prep("r/d", "r/a", true, true)).isDirectory);
        assertFalse(docs.containsKey("r/d/a"));
        // r/x is absent, so query yields no row and no display name; that exception has code 0, so
        // prep returns its message.
        assertEquals("Source " + doc("r/x").getPath() + " has no file name", prep("r/d", "r/x", true, true));
    }

    @Test
    public void moveThroughProviderOrNull() {
        // The provider answers target id + '/' + name("r/a"), so r/d/a means moveTo passed r/d,
        // the parent of the file target r/d/z.
        assertEquals(doc("r/d/a").uri, transfer("r/a").moveTo(new DocumentTarget(null, doc("r/d/z"), false)));
        // r/m is not in the map, so the provider throws and moveTo yields null.
        assertNull(transfer("r/a").moveTo(new DocumentTarget(null, doc("r/m/z"), false)));
        // A directory target takes the document into itself.
        assertEquals(doc("r/d/a").uri, transfer("r/a").moveTo(new DocumentTarget(null, doc("r/d"), true)));
        // An id with no '/' lies at the tree's root.
        assertEquals(doc("r/d/t").uri, transfer("t").moveTo(new DocumentTarget(null, doc("r/d/z"), false)));
    }

    @Test
    public void recordAccessorAtIndexZeroOnly() {
        PropertyDescriptor p = DomWebViewSourceProperties.descriptor.properties[0];
        assertEquals("uri", p.name);
        assertEquals(expo.modules.kotlin.records.Field.class, p.annotations[0].type);
        DomWebViewSource s = new DomWebViewSource();
        p.accessor.setValue(s, 0, "u");
        assertEquals("u", p.accessor.getValue(0, s));
        assertThrows(IllegalArgumentException.class, () -> p.accessor.getValue(1, s));
        assertThrows(IllegalArgumentException.class, () -> p.accessor.setValue(s, 1, "y"));
    }
}
