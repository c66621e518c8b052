// Stands in for the React Native host's ReactMarker: its performance markers have no listener here.
package com.facebook.react.bridge;

public class ReactMarker {
    public static void logMarker(ReactMarkerConstants name, int instanceKey) {
    }
}
