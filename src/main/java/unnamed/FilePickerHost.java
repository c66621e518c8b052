/*
 * Opens the system document picker and turns its answer into either a success holding the picked
 * URIs or a failure. The constructor registers this contract with ActivityRequests.app, and its
 * continuation receives the ActivityLauncher once the activity exists, so filePickerLauncher stays
 * null until then. createIntent builds the open-document intent from a PickerRequest, and
 * parseResult reads what the picker returns.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The file-picking module: opens documents through the app's activity with its registered launcher.
 */
public class FilePickerHost implements RequestContract {
    public ActivityLauncher filePickerLauncher;

    /** Registers itself on the app's activity; the launcher it gets there picks the files. */
    public FilePickerHost() {
        // ActivityRequests.app must already be set, or this line throws NullPointerException.
        ActivityRequests.app.register(this, result -> { }, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // Any result other than a launcher leaves filePickerLauncher unchanged.
                if (result instanceof ActivityLauncher) {
                    filePickerLauncher = (ActivityLauncher) result;
                }
            }
        });
    }

    @Override
    public Intent createIntent(Object input) {
        PickerRequest request = (PickerRequest) input;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(request.mimeTypes.size() == 1 ? request.mimeTypes.get(0) : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.multiple);
        if (request.mimeTypes.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, request.mimeTypes.toArray(new String[0]));
        }
        if (request.initialUri != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, request.initialUri);
        }
        return intent;
    }

    /** The picked URIs (several come as ClipData), or a failure when cancelled. */
    @Override
    public Object parseResult(int resultCode, Intent data) {
        // A cancelled pick, or RESULT_OK without data, gives a failure instead of an empty list.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return new PickResultFailure();
        }
        List<Uri> files = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Without ClipData, the single URI in getData is taken, and that URI may be null.
        if (clip == null) {
            files.add(data.getData());
        }
        // Because of the clip != null check, this loop does nothing when the URI came from
        // getData.
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            files.add(clip.getItemAt(i).getUri());
        }
        return new PickResultSuccess(files);
    }
}
