/*
 * An empty marker interface for image format descriptors, with no members.
 */
package unnamed;

public interface ImageFormatDescriptor {
}
