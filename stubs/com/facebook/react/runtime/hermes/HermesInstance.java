// Stands in for the React Native host's Hermes JavaScript engine instance: holds its native handle.
package com.facebook.react.runtime.hermes;

public class HermesInstance {
    public final Object hybridData;

    public HermesInstance(Object hybridData) {
        this.hybridData = hybridData;
    }

    public static Object initHybrid(boolean allocInOldGenBeforeTTI) {
        return allocInOldGenBeforeTTI;
    }
}
