package unnamed;

import java.util.List;

/**
 * A type: its members, arguments, constructor, nullability and attributes.
 */
public abstract class KotlinType {
    public abstract MemberScope getMemberScope();

    public abstract List getArguments();

    public abstract TypeConstructor getConstructor();

    public abstract boolean isMarkedNullable();

    public abstract TypeAttributes getAttributes();
}
