/*
 * An empty marker interface for annotation elements, with no members.
 */
package unnamed;

public interface AnnotationElement {
}
