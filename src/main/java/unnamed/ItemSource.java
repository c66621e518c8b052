/*
 * Supplies a list of items; attach and detach do nothing unless overridden.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
	default void attach(ItemHost host) {
	}

	default void detach() {
	}

	List getItems();
}
