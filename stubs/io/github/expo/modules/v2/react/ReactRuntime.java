// Stands in for the Expo host's React runtime: holds the value its companion's lazy accessor hands out.
package io.github.expo.modules.v2.react;

public class ReactRuntime {
    public final Object value;

    public ReactRuntime(Object value) {
        this.value = value;
    }

    public static final class Companion {
        public static Object a(ReactRuntime runtime) {
            return runtime.value;
        }
    }
}
