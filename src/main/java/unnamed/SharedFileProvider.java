/*
 * Maps files in the app's cache directory to content URIs and back. getUriForFile turns a file's
 * path relative to the cache directory into the URI path, and openFile joins a URI path onto the
 * cache directory again to reach the same file. getType guesses the MIME type from the URI's
 * extension. The query, insert, delete and update methods change nothing and report no rows.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Shares files under the app's cache directory as content://authority/relative/path URIs, typed by extension.
 */
public class SharedFileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        // For the file cacheDir/images/a.png, relativize gives the path "images/a.png".
        String path = context.getCacheDir().toURI().relativize(file.toURI()).getPath();
        return new Uri.Builder().scheme("content").authority(authority).path(path).build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Joining the URI path under the cache directory reverses what getUriForFile did;
        // parseMode turns mode strings such as "r" or "rw" into open flags.
        File file = new File(getContext().getCacheDir(), uri.getPath());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        // Nothing needs setting up, and returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // The extension comes from the whole URI string, so ".../a.png" gives "png" and then
        // "image/png"; an unknown extension gives null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
