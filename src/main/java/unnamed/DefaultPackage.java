package unnamed;

/**
 * The core React Native package; the host itself brings its modules.
 */
public final class DefaultPackage implements AppPackage {
}
