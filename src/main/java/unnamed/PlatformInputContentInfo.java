/*
 * Wraps the platform InputContentInfo, either building one from a content Uri, description and
 * link Uri or adopting an existing object. Each accessor and requestPermission is forwarded to the
 * wrapped object.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class PlatformInputContentInfo implements InputContentInfoImpl {
	public final InputContentInfo inputContentInfo;

	public PlatformInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
		this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
	}

	/**
	 * The argument must be an InputContentInfo; anything else fails the cast with
	 * ClassCastException.
	 */
	public PlatformInputContentInfo(Object inputContentInfo) {
		this.inputContentInfo = (InputContentInfo)inputContentInfo;
	}

	@Override
	public final Uri getContentUri() {
		return this.inputContentInfo.getContentUri();
	}

	@Override
	public final ClipDescription getDescription() {
		return this.inputContentInfo.getDescription();
	}

	@Override
	public final Uri getLinkUri() {
		return this.inputContentInfo.getLinkUri();
	}

	@Override
	public final Object getInputContentInfo() {
		return this.inputContentInfo;
	}

	@Override
	public final void requestPermission() {
		this.inputContentInfo.requestPermission();
	}
}
