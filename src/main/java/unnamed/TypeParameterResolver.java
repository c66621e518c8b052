/*
 * Declares a resolver interface with no methods and a shared empty instance.
 */
package unnamed;

public interface TypeParameterResolver {
    TypeParameterResolver EMPTY = new TypeParameterResolver() {
    };
}
