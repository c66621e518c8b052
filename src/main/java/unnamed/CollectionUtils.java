package unnamed;

/**
 * Helpers on collections.
 */
public final class CollectionUtils {
    /** The first item; NoSuchElementException when there is none. */
    public static <T> T firstItem(Iterable<T> items) {
        return items.iterator().next();
    }
}
