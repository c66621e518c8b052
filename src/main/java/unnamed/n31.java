package unnamed;

import java.util.List;

/**
 * A type: its members, arguments, constructor, nullability and attributes.
 */
public abstract class n31 {
    public abstract ua1 c0();

    public abstract List e0();

    public abstract zj2 j0();

    public abstract boolean k0();

    public abstract uj2 g0();
}
