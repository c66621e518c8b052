/*
 * Checks what launching the app sets up and how back navigation behaves by Android version. The
 * first test expects one React host shared by the application, the activity and the deferred
 * factory, with the update module among its packages. The second changes the static SDK_INT
 * through reflection between back presses.
 */
package xyz.solvitor.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DeferredFactory;
import unnamed.FeatureFlagDefaults;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {
    @Test
    public void appStartsWithOneReactHostHoldingTheUpdateModule() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // By the time the application exists, the appmodules library is loaded and the default
        // feature flags are installed.
        assertTrue(SoLoader.loaded.contains("appmodules"));
        assertTrue(ReactNativeFeatureFlagsCxxInterop.provider instanceof FeatureFlagDefaults);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(app.getReactHost().getValue(), activity.reactHost);
        assertSame(activity.reactHost, new DeferredFactory(14, app).invoke());
        assertEquals("QWalletUpdate", AppStart.updateModule(app).getName());
    }

    @Test
    public void backSendsTheTaskBackUpToAndroid11AndFinishesAfter() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At R, API 30 or Android 11, back leaves the activity unfinished; at VANILLA_ICE_CREAM,
        // API 35, back finishes it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
