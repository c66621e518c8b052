// Stands in for the React Native host's AppearanceModule: holds the value its lazy accessor hands out.
package com.facebook.react.modules.appearance;

public class AppearanceModule {
    public final Object value;

    public AppearanceModule(Object value) {
        this.value = value;
    }

    public static Object b(AppearanceModule module) {
        return module.value;
    }
}
