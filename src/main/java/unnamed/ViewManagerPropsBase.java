package unnamed;

/** Base of the view managers' prop-setter interfaces. */
public interface ViewManagerPropsBase {
}
