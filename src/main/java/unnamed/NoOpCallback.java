/*
 * Callback that ignores enabled, finish and position events, passing only kind and owner to
 * CallbackBase.
 */
package unnamed;

public final class NoOpCallback extends CallbackBase {
	public NoOpCallback(int kind, Object owner) {
		super(kind, owner);
	}

	@Override
	public final void onEnabled(boolean enabled) {
	}

	@Override
	public final void onFinish() {
	}

	@Override
	public final void onPosition(int position) {
	}
}
