// Stands in for the React Native host's ReadableArray: an array sent from JavaScript.
package com.facebook.react.bridge;

public interface ReadableArray {
}
