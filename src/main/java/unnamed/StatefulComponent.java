/*
 * Component that also reports its state and whether it is loaded, enabled and visible.
 */
package unnamed;

public interface StatefulComponent extends BaseComponent {
	boolean isLoaded();

	ComponentState getState();

	boolean isEnabled();

	boolean isVisible();
}
