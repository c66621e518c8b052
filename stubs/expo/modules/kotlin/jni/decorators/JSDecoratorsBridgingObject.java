// Stands in for the Expo host's decorators of a JavaScript object: holds its deallocator.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.JNIDeallocator;

public class JSDecoratorsBridgingObject {
    public final JNIDeallocator deallocator;

    public JSDecoratorsBridgingObject(JNIDeallocator deallocator) {
        this.deallocator = deallocator;
    }
}
