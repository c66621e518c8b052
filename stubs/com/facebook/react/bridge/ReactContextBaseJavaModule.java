// Stands in for the React Native host's base of native modules: holds the React context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule {
    protected final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    public abstract String getName();
}
