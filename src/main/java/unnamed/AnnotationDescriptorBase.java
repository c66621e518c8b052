/*
 * Base for annotation descriptors: keeps the resolver context, the annotation element and its
 * qualified name, and leaves building the argument map to subclasses.
 */
package unnamed;

import java.util.Map;

public abstract class AnnotationDescriptorBase {
    public final ResolverContext context;
    public final AnnotationElement element;
    public final QualifiedName fqName;

    public AnnotationDescriptorBase(ResolverContext context, AnnotationElement element, QualifiedName fqName) {
        this.context = context;
        this.element = element;
        this.fqName = fqName;
    }

    public abstract Map getAllValueArguments();
}
