package unnamed;

import java.util.List;

// Forwards its queries to the wrapped instance returned by delegate()
public abstract class AbstractDelegatingMessage extends SimpleType {
    public abstract SimpleType delegate();

    /**
     * The refiner is ignored; the current delegate is rewrapped through wrapDelegate.
     */
    public SimpleType delegateTo(KotlinTypeRefiner refiner) {
        return this.wrapDelegate(this.delegate());
    }

    public final MemberScope getMemberScope() {
        return this.delegate().getMemberScope();
    }

    public final List getArguments() {
        return this.delegate().getArguments();
    }

    public final TypeConstructor getConstructor() {
        return this.delegate().getConstructor();
    }

    /**
     * Unlike getMemberScope, getArguments and getConstructor, this and getAttributes are not final,
     * so subclasses may override them.
     */
    public boolean isMarkedNullable() {
        return this.delegate().isMarkedNullable();
    }

    /**
     * Both refine paths go through delegateTo, so overriding it changes both.
     */
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return this.delegateTo(refiner);
    }

    public TypeAttributes getAttributes() {
        return this.delegate().getAttributes();
    }

    public UnwrappedType refineUnwrapped(KotlinTypeRefiner refiner) {
        return this.delegateTo(refiner);
    }

    public abstract AbstractDelegatingMessage wrapDelegate(SimpleType delegate);
}
