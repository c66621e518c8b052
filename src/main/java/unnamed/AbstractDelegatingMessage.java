package unnamed;

import java.util.List;

// Forwards its queries to the wrapped instance returned by delegate()
public abstract class AbstractDelegatingMessage extends ab2 {
    public abstract ab2 delegate();

    /**
     * The refiner is ignored; the current delegate is rewrapped through wrapDelegate.
     */
    public ab2 delegateTo(t31 refiner) {
        return this.wrapDelegate(this.delegate());
    }

    public final ua1 c0() {
        return this.delegate().c0();
    }

    public final List e0() {
        return this.delegate().e0();
    }

    public final zj2 j0() {
        return this.delegate().j0();
    }

    /**
     * Unlike c0, e0 and j0, this and g0 are not final, so subclasses may override them.
     */
    public boolean k0() {
        return this.delegate().k0();
    }

    /**
     * Both refine paths go through delegateTo, so overriding it changes both.
     */
    public n31 l0(t31 refiner) {
        return this.delegateTo(refiner);
    }

    public uj2 g0() {
        return this.delegate().g0();
    }

    public xn2 o0(t31 refiner) {
        return this.delegateTo(refiner);
    }

    public abstract AbstractDelegatingMessage wrapDelegate(ab2 delegate);
}
