/*
 * A resolved property; PropertyRef implements it and adds no members.
 */
package unnamed;

public interface PropertyHandle {
}
