// Stands in for the React Native host's native feature flags: holds the provider set by the app.
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    public static Object provider;

    public static void override(Object flagsProvider) {
        provider = flagsProvider;
    }
}
