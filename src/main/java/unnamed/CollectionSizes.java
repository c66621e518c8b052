package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    /** The size of a collection, else 10 as a first capacity guess. */
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
