// Stands in for the Expo host's JNI deallocator, which frees the native parts of JavaScript objects.
package expo.modules.kotlin.jni;

public class JNIDeallocator {
}
