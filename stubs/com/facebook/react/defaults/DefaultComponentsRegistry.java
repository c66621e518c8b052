// Stands in for the React Native host's default Fabric components: registers them with a factory.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public final class DefaultComponentsRegistry {
    public static void register(ComponentFactory factory) {
        factory.registries.add(DefaultComponentsRegistry.class);
    }
}
