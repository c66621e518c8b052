/*
 * An empty marker interface for the owner that a DescriptorBase wraps.
 */
package unnamed;

public interface DescriptorOwner {
}
