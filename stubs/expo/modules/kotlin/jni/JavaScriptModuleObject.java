// Stands in for the Expo host's JavaScript object of a module: holds its name and the decorators given to it.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

public class JavaScriptModuleObject {
    public final JNIDeallocator deallocator;
    public final String name;
    public JSDecoratorsBridgingObject decorators;

    public JavaScriptModuleObject(JNIDeallocator deallocator, String name) {
        this.deallocator = deallocator;
        this.name = name;
    }

    public void decorate(JSDecoratorsBridgingObject decorators) {
        this.decorators = decorators;
    }
}
