package unnamed;

/**
 * One of the linked library packages, told apart by its index; it brings no native modules.
 */
public final class IndexedPackage implements AppPackage {
    public final int index;

    public IndexedPackage(int index) {
        this.index = index;
    }
}
