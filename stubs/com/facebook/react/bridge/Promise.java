// Stands in for the React Native host's Promise: hands the outcome on to the JavaScript side that waits.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message, Throwable throwable);
}
