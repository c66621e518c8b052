/*
 * Completion node that forwards a cancellation cause to its handler at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OneShotCancelNode extends CompletionNode {
	public static final AtomicIntegerFieldUpdater invokedUpdater;
	public final CompletionHandler handler;
	// Looked up by name through invokedUpdater.
	private volatile int _invoked$volatile;

	static {
		invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OneShotCancelNode.class, "_invoked$volatile");
	}

	public OneShotCancelNode(CompletionHandler handler) {
		this.handler = handler;
	}

	@Override
	public final boolean isOneShot() {
		return true;
	}

	@Override
	public final void onCancel(Throwable cause) {
		// The compare-and-set from 0 to 1 succeeds for one caller only, so concurrent or repeated
		// cancels invoke the handler once.
		if (invokedUpdater.compareAndSet(this, 0, 1)) {
			this.handler.invoke(cause);
		}
	}
}
