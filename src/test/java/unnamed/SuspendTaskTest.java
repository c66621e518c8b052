/*
 * Drives SuspendTask invocations and activity-result requests through Robolectric activities,
 * collecting every outcome through the one continuation k. k stores what resumeWith receives in
 * got[0], so each check reads got[0] right after the call that resumes k. pick answers the
 * document-open intent with a chosen result code and data. register wires a RequestContinuation to
 * the shared ActivityRequests and handles it at once.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.util.Base64;

import expo.modules.clipboard.SetImageOptions;
import expo.modules.filesystem.PickFileOptions;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import xyz.solvitor.wallet.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskTest {
    /**
     * One slot, overwritten on every resume; it holds a success value or a Kotlin failure result.
     */
    final Object[] got = new Object[1];
    final Continuation<Object> k = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { got[0] = result; }
    };
    HostActivity activity;
    final ActivityRequests bridge = new ActivityRequests();

    RequestContinuation register(RequestContract contract) {
        // The request is added to bridge.handlers before handle runs; handle takes out a request
        // it completes, which is why the final check finds only the re-added first there.
        RequestContinuation request = new RequestContinuation(new PendingContinuation(k), bridge, bridge, contract, r -> {});
        bridge.handlers.add(request);
        request.handle(activity);
        return request;
    }

    Object pick(FilePickerHost host, boolean multiple, int resultCode, Intent data) throws Throwable {
        new SuspendTask(1, host).invoke(new Object[]{new PickFileOptions(null, List.of("image/png"), multiple)}, k);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.getAction());
        shadowOf(activity).receiveResult(started, resultCode, data);
        // throwOnFailure rethrows a failure held in got[0], so a cancelled pick surfaces as
        // FilePickingException.
        ResultKt.throwOnFailure(got[0]);
        return got[0];
    }

    @Test
    public void clipboardHoldsImageOfItsType() throws Throwable {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ClipboardHost host = new ClipboardHost(activity);
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==";
        // Kind 0 takes the data URI and options; the true passed here shows up as the clip's
        // IS_SENSITIVE extra.
        new SuspendTask(0, host).invoke(new Object[]{"data:image/png;base64," + png, new SetImageOptions(true)}, k);
        ClipData clip = host.getClipboardManager().getPrimaryClip();
        assertTrue(clip.getDescription().hasMimeType("image/png"));
        assertTrue(clip.getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        Uri uri = clip.getItemAt(0).getUri();
        // The clip URI's path, resolved under the cache directory, lies in the host's image cache
        // directory, and its content is exactly the decoded bytes.
        assertEquals(host.getImageCacheDir(), new File(activity.getCacheDir(), uri.getPath()).getParentFile());
        assertArrayEquals(Base64.decode(png, 0), activity.getContentResolver().openInputStream(uri).readAllBytes());
        // A string that is not an image data URI throws and leaves the earlier clip in place.
        assertThrows(SetImageException.class,
                () -> new SuspendTask(0, host).invoke(new Object[]{"not an image!", new SetImageOptions(false)}, k));
        assertEquals(uri, host.getClipboardManager().getPrimaryClip().getItemAt(0).getUri());
    }

    @Test
    public void picksOneOrAllOrFails() throws Throwable {
        FilePickerHost host = new FilePickerHost();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Uri a = Uri.parse("content://d/a"), b = Uri.parse("content://d/b");
        // -1 is RESULT_OK: a single pick returns the intent's data URI, a multiple pick returns
        // every clip item in order, and 0, RESULT_CANCELED with no data, fails.
        assertEquals(a, pick(host, false, -1, new Intent().setData(a)));
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        Intent several = new Intent();
        several.setClipData(clip);
        assertEquals(List.of(a, b), pick(host, true, -1, several));
        assertThrows(FilePickingException.class, () -> pick(host, false, 0, null));
    }

    @Test
    public void registersAtOnceWhileTheActivityExistsAndOnlyWhileIncomplete() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Building a host alone takes key rq#0 and adds no handler to the app-wide
        // ActivityRequests.
        assertEquals("AppContext_rq#0", new FilePickerHost().filePickerLauncher.getKey());
        assertTrue(ActivityRequests.app.handlers.isEmpty());
        RequestContinuation first = register(new FilePickerHost());
        assertEquals("AppContext_rq#0", ((ActivityLauncher) got[0]).getKey());
        register(new FilePickerHost());
        assertEquals("AppContext_rq#1", ((ActivityLauncher) got[0]).getKey());
        // first has already resumed k, so handling it again registers nothing: the counter stays
        // at 2 and first stays in the list.
        bridge.handlers.add(first);
        first.handle(activity);
        assertEquals(2, bridge.requestCounter.get());
        assertEquals(List.of(first), bridge.handlers);
    }
}
