/*
 * Groups a record class with its annotations, property descriptors and lambdas. The arrays are
 * kept as passed, so the caller and the descriptor share them.
 */
package unnamed;

/**
 * Describes a record class: its annotations and its properties.
 */
public final class RecordDescriptor {
    public final Class<?> type;
    public final AnnotationEntry[] annotations;
    public final PropertyDescriptor[] properties;
    public final DescriptorLambda[] lambdas;

    public RecordDescriptor(Class<?> type, AnnotationEntry[] annotations, PropertyDescriptor[] properties, DescriptorLambda[] lambdas) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.lambdas = lambdas;
    }
}
