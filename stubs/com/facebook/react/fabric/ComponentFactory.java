// Stands in for the React Native host's Fabric component factory: holds the registered components.
package com.facebook.react.fabric;

import java.util.ArrayList;
import java.util.List;

public class ComponentFactory {
    public final List<Object> registries = new ArrayList<>();
}
