package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 1, the only one used: a fresh context's default type qualifiers, of which it has none.
 */
public final class ContextLambda implements Function0 {
    public ContextLambda(int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
