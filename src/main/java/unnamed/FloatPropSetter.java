/*
 * Converts a prop declared with type number into the float its setter takes.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class FloatPropSetter extends PropSetter {
	public final float defaultValue;

	public FloatPropSetter(PropAnnotation prop, Method setter, float defaultValue) {
		super(prop, "number", setter);
		this.defaultValue = defaultValue;
	}

	public FloatPropSetter(PropGroupAnnotation propGroup, Method setter, int index, float defaultValue) {
		super(propGroup, "number", setter, index);
		this.defaultValue = defaultValue;
	}

	@Override
	public final Object convertValue(Object value, Context context) {
		// null yields defaultValue; any other value must be a Double, narrowed to float, or the
		// cast throws.
		return value == null ? this.defaultValue : (float)((Double)value).doubleValue();
	}
}
