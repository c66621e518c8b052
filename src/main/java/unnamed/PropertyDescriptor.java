package unnamed;

/**
 * One property of a record: read and written through its accessor at its index.
 */
public final class PropertyDescriptor {
    public final String name;
    public final AnnotationEntry[] annotations;
    public final PropertyTypes type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, AnnotationEntry[] annotations, PropertyTypes type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
