// Stands in for the React Native host's ReactHostImpl: holds its context, delegate, factory, executors and listeners.
package com.facebook.react.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.facebook.react.fabric.ComponentFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import unnamed.HostDelegate;

public class ReactHostImpl {
    public final Context a;
    public final HostDelegate b;
    public final ComponentFactory f;
    public final Executor d = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "react-host-bg");
        thread.setDaemon(true);
        return thread;
    });
    public final Executor e = new Handler(Looper.getMainLooper())::post;
    public final StateTracker n = new StateTracker();
    public final List<Object> r = new ArrayList<>();

    public ReactHostImpl(Context context, HostDelegate delegate, ComponentFactory factory) {
        this.a = context;
        this.b = delegate;
        this.f = factory;
    }

    public void g(Exception exception) {
        throw new RuntimeException(exception);
    }

    /** Logs the states the host enters. */
    public static final class StateTracker {
        public void f(String method, String message) {
            Log.d("ReactHost", message == null ? method : method + ": " + message);
        }
    }
}
