// Stands in for the Expo host's JavaScript typed array: holds its properties by name.
package expo.modules.kotlin.jni;

import java.util.HashMap;
import java.util.Map;

public class JavaScriptTypedArray {
    public final Map<String, JavaScriptValue> properties = new HashMap<>();

    public JavaScriptValue getProperty(String name) {
        return properties.get(name);
    }
}
