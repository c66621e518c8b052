/*
 * Lists the three visibility states that a tracked item can be in.
 */
package unnamed;

public enum VisibilityState {
    Visible,
    Prerender,
    Hidden
}
