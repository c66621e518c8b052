package unnamed;

/**
 * The package of the app's native views; it brings no native modules.
 */
public final class ViewPackage implements AppPackage {
}
