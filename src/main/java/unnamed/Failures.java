/*
 * Returns IteratorGuards' exception for the given iterator without throwing it.
 */
package unnamed;

import java.util.Iterator;

public final class Failures {
    public static IllegalStateException unexpected(Iterator iterator) {
        return IteratorGuards.unexpectedElement(iterator);
    }
}
