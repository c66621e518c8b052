// Stands in for the React Native host's QueueThreadExceptionHandler: takes exceptions from its queue threads.
package com.facebook.react.bridge.queue;

public interface QueueThreadExceptionHandler {
    void handleException(Exception exception);
}
