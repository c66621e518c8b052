/*
 * An empty marker interface for content types, with no members.
 */
package unnamed;

public interface ContentType {
}
