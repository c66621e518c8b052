/*
 * Starts the app under Robolectric as a launch would, then prints what the React instance and the
 * update module report rather than asserting on them. It resumes MainActivity first, then runs the
 * React host's start task and calls appVersion and canInstall, each through an Answer. The other
 * tests reach the update module through updateModule, from the same packages the app gave its
 * host.
 */
package xyz.solvitor.wallet;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPackage;
import unnamed.ReactHostTask;
import unnamed.Task;
import unnamed.BridgelessReactContext;
import unnamed.TaskExecutors;

/**
 * Plays the host's part: launches the app, starts its React instance once the activity resumes, then calls
 * the update module as the JavaScript side would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** The JavaScript side's promise: whoever waits gets what it is given. */
    public static final class Answer extends CompletableFuture<Object> implements Promise {
        @Override
        public void resolve(Object value) {
            complete(value);
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            // Code and message are joined as "code: message", so tests can match a rejection by
            // its message, such as "E_DOWNLOAD: HTTP 404".
            completeExceptionally(new IllegalStateException(code + ": " + message, throwable));
        }
    }

    /** The QWalletUpdate module, from the packages of the React host that the app built. */
    public static QWalletUpdateModule updateModule(MainApplication app) {
        ReactHostImpl host = (ReactHostImpl) app.getReactHost().getValue();
        // A fresh context on each call; the modules are created from it, not taken from a running
        // instance.
        ReactApplicationContext context = new ReactApplicationContext(app);
        // Every package must be an AppPackage and every module a ReactContextBaseJavaModule, or
        // the casts throw; the first module named QWalletUpdate is returned.
        for (Object pkg : host.b.packages) {
            for (Object module : ((AppPackage) pkg).createNativeModules(context)) {
                if (((ReactContextBaseJavaModule) module).getName().equals("QWalletUpdate")) {
                    return (QWalletUpdateModule) module;
                }
            }
        }
        throw new AssertionError("QWalletUpdate is not registered");
    }

    @Test
    public void start() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        Answer instance = new Answer();
        ((Task) new ReactHostTask((ReactHostImpl) app.getReactHost().getValue(), 0).call()).continueWith(task ->
                task.getError() == null ? instance.complete(task.getResult()) : instance.completeExceptionally(task.getError()), TaskExecutors.IMMEDIATE);
        QWalletUpdateModule module = updateModule(app);
        Answer version = new Answer();
        module.appVersion(version);
        Answer canInstall = new Answer();
        module.canInstall(canInstall);
        // Each get blocks with no timeout, so a task that never settles hangs the run, and a task
        // error surfaces as an ExecutionException.
        System.out.println("bundleLoader: " + ((BridgelessReactContext) instance.get()).bundleLoader + "\nappVersion: " + version.get()
                + "\ncanInstall: " + canInstall.get());
    }
}
