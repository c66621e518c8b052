// Stands in for the React Native host's ReactContext: a context wrapper around the app's context.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    /** The dispatcher of the surface's events, and the surface's id, as the host set them. */
    public Object eventDispatcher;
    public int surfaceId;

    public ReactContext(Context base) {
        super(base);
    }
}
