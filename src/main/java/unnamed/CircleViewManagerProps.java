/*
 * Declares the property setters a circle view manager must provide, one per prop, each taking the
 * target View and the new value, for props such as position, radius, fill, stroke and markers.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface CircleViewManagerProps extends ViewManagerPropsBase {
	void setClipPath(View view, String value);

	void setClipRule(View view, int value);

	/**
	 * Boxed Integer, so the color may arrive as null.
	 */
	void setColor(View view, Integer value);

	/**
	 * cx, cy, r, fill, stroke, strokeDasharray and strokeWidth arrive as Dynamic, so the
	 * implementation must check each value's runtime type itself.
	 */
	void setCx(View view, Dynamic value);

	void setCy(View view, Dynamic value);

	void setDisplay(View view, String value);

	void setFill(View view, Dynamic value);

	void setFillOpacity(View view, float value);

	void setFillRule(View view, int value);

	void setFilter(View view, String value);

	void setMarkerEnd(View view, String value);

	void setMarkerMid(View view, String value);

	void setMarkerStart(View view, String value);

	void setMask(View view, String value);

	void setMatrix(View view, ReadableArray value);

	void setName(View view, String value);

	void setPointerEvents(View view, String value);

	void setPropList(View view, ReadableArray value);

	void setR(View view, Dynamic value);

	void setResponsible(View view, boolean value);

	void setStroke(View view, Dynamic value);

	void setStrokeDasharray(View view, Dynamic value);

	void setStrokeDashoffset(View view, float value);

	void setStrokeLinecap(View view, int value);

	void setStrokeLinejoin(View view, int value);

	void setStrokeMiterlimit(View view, float value);

	void setStrokeOpacity(View view, float value);

	void setStrokeWidth(View view, Dynamic value);

	void setVectorEffect(View view, int value);
}
