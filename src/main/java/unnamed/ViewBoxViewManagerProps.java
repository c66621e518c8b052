/*
 * Declares the property setters a view-box view manager must provide, each taking the target View
 * and the new value. They cover the box itself (minX, minY, vbWidth, vbHeight), alignment, fonts,
 * and the shared fill, stroke, marker, clip and mask props.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface ViewBoxViewManagerProps extends ViewManagerPropsBase {
	/**
	 * Alignment arrives as a String, while setMeetOrSlice takes an int.
	 */
	void setAlign(View view, String value);

	void setClipPath(View view, String value);

	void setClipRule(View view, int value);

	void setColor(View view, Integer value);

	void setDisplay(View view, String value);

	void setFill(View view, Dynamic value);

	void setFillOpacity(View view, float value);

	void setFillRule(View view, int value);

	void setFilter(View view, String value);

	/**
	 * Font props come as Dynamic, so implementations must check the runtime type of each value.
	 */
	void setFont(View view, Dynamic value);

	void setFontSize(View view, Dynamic value);

	void setFontWeight(View view, Dynamic value);

	void setMarkerEnd(View view, String value);

	void setMarkerMid(View view, String value);

	void setMarkerStart(View view, String value);

	void setMask(View view, String value);

	void setMatrix(View view, ReadableArray value);

	void setMeetOrSlice(View view, int value);

	/**
	 * The box origin and size are plain floats, unlike the Dynamic lengths of other props.
	 */
	void setMinX(View view, float value);

	void setMinY(View view, float value);

	void setName(View view, String value);

	void setPointerEvents(View view, String value);

	void setPropList(View view, ReadableArray value);

	void setResponsible(View view, boolean value);

	void setStroke(View view, Dynamic value);

	void setStrokeDasharray(View view, Dynamic value);

	void setStrokeDashoffset(View view, float value);

	void setStrokeLinecap(View view, int value);

	void setStrokeLinejoin(View view, int value);

	void setStrokeMiterlimit(View view, float value);

	void setStrokeOpacity(View view, float value);

	void setStrokeWidth(View view, Dynamic value);

	void setVbHeight(View view, float value);

	void setVbWidth(View view, float value);

	void setVectorEffect(View view, int value);
}
