/*
 * Shows an array as a list that reads through to it; AbstractList's default add and set throw.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A read-only list view of an array.
 */
public class ArrayWrapper extends AbstractList<Object> {
    private final Object[] items;

    public ArrayWrapper(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
