/*
 * An abstract indexed sequence with a size, an element read by index, and a ListItem replaced by
 * index.
 */
package unnamed;

public abstract class ReadOnlyList implements Iterable {
    public abstract int getSize();

    public abstract Object get(int index);

    public abstract void set(int index, ListItem element);
}
