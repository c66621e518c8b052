// Stands in for the Expo host's bridge module: holds the value its lazy accessor hands out.
package expo.modules.kotlin;

public class ExpoBridgeModule {
    public final Object value;

    public ExpoBridgeModule(Object value) {
        this.value = value;
    }

    public static Object a(ExpoBridgeModule module) {
        return module.value;
    }
}
