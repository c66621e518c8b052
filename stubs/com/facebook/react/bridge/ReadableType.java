// Stands in for the React Native host's ReadableType: the JavaScript type of a value, in the host's order.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
