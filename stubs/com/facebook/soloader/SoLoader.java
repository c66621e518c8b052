// Stands in for the host's native library loader: records the mapping and the libraries asked for.
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SoLoader {
    public static Object mapping;
    public static final Set<String> loaded = new LinkedHashSet<>();

    public static void init(Context context, Object externalSoMapping) throws IOException {
        mapping = externalSoMapping;
    }

    public static boolean loadLibrary(String name) {
        return loaded.add(name);
    }
}
