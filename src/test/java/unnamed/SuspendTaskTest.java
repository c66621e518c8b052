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

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskTest {
    final Object[] got = new Object[1];
    final Continuation<Object> k = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { got[0] = result; }
    };
    final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    final ActivityRequests bridge = new ActivityRequests();

    RequestContinuation register(RequestContract contract) {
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
        ResultKt.throwOnFailure(got[0]);
        return got[0];
    }

    @Test
    public void clipboardHoldsImage() throws Throwable {
        ClipboardHost host = new ClipboardHost(activity);
        String image = "data:image/png;base64," + Base64.encodeToString(new byte[]{1, 2, 3}, 0);
        new SuspendTask(0, host).invoke(new Object[]{image, new SetImageOptions(true)}, k);
        ClipData clip = host.getClipboardManager().getPrimaryClip();
        assertTrue(clip.getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        Uri uri = clip.getItemAt(0).getUri();
        assertEquals(host.getImageCacheDir(), new File(activity.getCacheDir(), uri.getPath()).getParentFile());
        assertArrayEquals(new byte[]{1, 2, 3}, activity.getContentResolver().openInputStream(uri).readAllBytes());
        assertThrows(SetImageException.class,
                () -> new SuspendTask(0, host).invoke(new Object[]{"A", new SetImageOptions(false)}, k));
    }

    @Test
    public void picksOneOrAllOrFails() throws Throwable {
        FilePickerHost host = new FilePickerHost();
        register(host);
        host.filePickerLauncher = (ActivityLauncher) got[0];
        Uri a = Uri.parse("content://d/a"), b = Uri.parse("content://d/b");
        assertEquals(a, pick(host, false, -1, new Intent().setData(a)));
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        Intent several = new Intent();
        several.setClipData(clip);
        assertEquals(List.of(a, b), pick(host, true, -1, several));
        assertThrows(FilePickingException.class, () -> pick(host, false, 0, null));
    }

    @Test
    public void registersWhileIncomplete() {
        RequestContinuation first = register(new FilePickerHost());
        assertEquals("AppContext_rq#0", ((ActivityLauncher) got[0]).getKey());
        register(new FilePickerHost());
        assertEquals("AppContext_rq#1", ((ActivityLauncher) got[0]).getKey());
        bridge.handlers.add(first);
        first.handle(activity);
        assertEquals(2, bridge.requestCounter.get());
        assertEquals(List.of(first), bridge.handlers);
    }
}
