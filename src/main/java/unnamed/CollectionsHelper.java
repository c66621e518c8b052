package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** A copy in iteration order, so changes to the source don't disturb a walk over it. */
    public static <T> List<T> toList(Collection<T> source) {
        return new ArrayList<>(source);
    }
}
