/*
 * Keeps the qualified name of Kotlin's Deprecated annotation as a shared constant.
 */
package unnamed;

public final class AnnotationNames {
    public static final QualifiedName annotationName = new QualifiedName("kotlin.Deprecated");
}
