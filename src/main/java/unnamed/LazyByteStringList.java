/*
 * A growable list of byte values backed by an ArrayList. unmodifiableView wraps the same list
 * read-only, so later adds to the original still show through the view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LazyByteStringList implements ByteStringList {
    /**
     * Wraps a fresh list that nothing else holds, so it stays empty and rejects addBytes.
     */
    public static final ByteStringList EMPTY = new LazyByteStringList().unmodifiableView();
    private final List<ProtoBytes> list;

    public LazyByteStringList() {
        this(new ArrayList<>());
    }

    private LazyByteStringList(List<ProtoBytes> list) {
        this.list = list;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ProtoBytes getBytes(int index) {
        return list.get(index);
    }

    @Override
    public void addBytes(ProtoBytes bytes) {
        list.add(bytes);
    }

    @Override
    public ByteStringList unmodifiableView() {
        return new LazyByteStringList(Collections.unmodifiableList(list));
    }
}
