/*
 * A shared instance whose toProperty returns the given reference itself as the handle.
 */
package unnamed;

public final class ReflectionSupport {
    public static final ReflectionSupport instance = new ReflectionSupport();

    public PropertyHandle toProperty(PropertyRef reference) {
        return reference;
    }
}
