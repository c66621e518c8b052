package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;

/**
 * The clipboard module: its context, the system clipboard and the cache directory of copied images.
 */
public class ClipboardHost implements ContextOwner {
    private final Context context;

    public ClipboardHost(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public File getImageCacheDir() {
        return (File) new DeferredFactory(5, this).invoke();
    }

    public ClipboardManager getClipboardManager() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
