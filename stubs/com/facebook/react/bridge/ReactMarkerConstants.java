// Stands in for the React Native host's ReactMarkerConstants: the names of its performance markers.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    REACT_BRIDGELESS_LOADING_START
}
