package unnamed;

import java.util.List;

/**
 * Listens to the React host on behalf of the packages that the host extensions added.
 */
public final class HostListener {
    public final List packages;

    public HostListener(List packages) {
        this.packages = packages;
    }
}
