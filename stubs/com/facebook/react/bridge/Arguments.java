// Stands in for the React Native host's Arguments: makes the maps handed to JavaScript.
package com.facebook.react.bridge;

public final class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }
}
