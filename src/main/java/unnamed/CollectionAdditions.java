/*
 * Adds all elements to the target; true when the target changed.
 */
package unnamed;

import java.util.Collection;

public final class CollectionAdditions {
    public static boolean addAll(Collection target, Collection elements) {
        return target.addAll(elements);
    }
}
