package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Computations that capture nothing, kept as shared instances.
 */
public enum LazyComputations implements Function0 {
    /** The value arguments of a Java-deprecated element as Kotlin's Deprecated annotation. */
    allValueArguments;

    @Override
    public Object invoke() {
        return Map.of("message", "Deprecated in Java");
    }
}
