/*
 * Builds a lookup table once at class load, so a switch over ReadableType can branch on small
 * fixed case numbers.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

/** Maps ReadableType ordinals to switch case indices. */
public abstract class ReadableTypeSwitchMap {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        // Types not listed keep 0, Number gets 1 and String gets 2; a constant missing at runtime
        // only leaves its slot at 0.
        int[] map = new int[ReadableType.values().length];
        try {
            map[ReadableType.Number.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ReadableType.String.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = map;
    }
}
