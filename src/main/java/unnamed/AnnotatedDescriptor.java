/*
 * Wraps an inner descriptor owner through the base class and pairs it with one fixed annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotatedDescriptor extends DescriptorBase {
    public final Annotation annotation;

    public AnnotatedDescriptor(DescriptorOwner inner, Annotation annotation) {
        super(inner);
        this.annotation = annotation;
    }
}
