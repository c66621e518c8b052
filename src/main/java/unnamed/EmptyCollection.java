/*
 * A shared empty collection: size zero and a fresh empty iterator; AbstractCollection's add
 * throws.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EmptyCollection extends AbstractCollection {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Iterator iterator() {
        return new EmptyIterator();
    }
}
