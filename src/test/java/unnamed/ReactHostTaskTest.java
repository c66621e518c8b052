/*
 * Runs a ReactHostTask of kind 0 on a freshly built ReactHostImpl, once with a loader context and
 * once without. host() passes that context through a WeakReference along with the index entry and
 * the index.android.bundle asset name. finish() returns the task only after it has settled.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.runtime.ReactHostImpl;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReactHostTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ReactHostImpl host(Context loaderContext) {
        return new ReactHostImpl(context, new HostDelegate(new WeakReference<>(loaderContext), new ArrayList<>(),
                "index", "index.android.bundle", new ArrayList<>(), null), new ComponentFactory());
    }

    private static Task finish(ReactHostImpl host) throws InterruptedException {
        Task task = (Task) new ReactHostTask(host, 0).call();
        CountDownLatch done = new CountDownLatch(1);
        // The continuation runs on the immediate executor once the task completes; the latch lets
        // the test wait up to five seconds and fail instead of hanging.
        task.continueWith(t -> {
            done.countDown();
            return null;
        }, TaskExecutors.IMMEDIATE);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return task;
    }

    @Test
    public void kindZeroMakesTheInstanceFromTheLoadedBundle() throws Exception {
        ReactHostImpl host = host(context);
        Task task = finish(host);
        assertNull(task.getError());
        BridgelessReactContext instance = (BridgelessReactContext) task.getResult();
        assertEquals("assets://index.android.bundle", instance.bundleLoader);
        assertSame(context, instance.getBaseContext());
        assertSame(host, instance.host);
    }

    @Test
    public void aLoaderThatFailsBecomesTheTasksError() throws Exception {
        // With no loader context the task ends in error: the result stays null and the message
        // names the bundle.
        Task task = finish(host(null));
        assertNull(task.getResult());
        assertTrue(task.getError() instanceof IllegalStateException);
        assertTrue(task.getError().getMessage().contains("index.android.bundle"));
    }
}
