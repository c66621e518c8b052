// Stands in for the Expo host's JavaScript value: holds a number.
package expo.modules.kotlin.jni;

public class JavaScriptValue {
    private final double number;

    public JavaScriptValue(double number) {
        this.number = number;
    }

    public double getDouble() {
        return number;
    }
}
