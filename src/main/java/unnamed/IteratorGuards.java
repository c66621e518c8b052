package unnamed;

import java.util.Iterator;

public final class IteratorGuards {
    /**
     * The error for a collection that was to stay empty; names its first element.
     */
    public static IllegalStateException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
