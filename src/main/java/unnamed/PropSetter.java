package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/** Sets one view prop through its setter, converting the value sent from JavaScript first. */
public abstract class PropSetter {
    public final PropAnnotation prop;
    public final PropGroupAnnotation propGroup;
    public final String defaultType;
    public final Method setter;
    /** The prop's place in its group, or -1 for a single prop. */
    public final int index;

    public PropSetter(PropAnnotation prop, String defaultType, Method setter) {
        this(prop, null, defaultType, setter, -1);
    }

    public PropSetter(PropGroupAnnotation propGroup, String defaultType, Method setter, int index) {
        this(null, propGroup, defaultType, setter, index);
    }

    private PropSetter(PropAnnotation prop, PropGroupAnnotation propGroup, String defaultType, Method setter, int index) {
        this.prop = prop;
        this.propGroup = propGroup;
        this.defaultType = defaultType;
        this.setter = setter;
        this.index = index;
    }

    public abstract Object convertValue(Object value, Context context);
}
