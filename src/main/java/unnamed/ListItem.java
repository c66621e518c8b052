/*
 * An element type that ReadOnlyList.set accepts; it declares no members.
 */
package unnamed;

public interface ListItem {
}
