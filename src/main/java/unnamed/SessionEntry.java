/*
 * Declares an empty final type with no fields or behavior.
 */
package unnamed;

public final class SessionEntry {
}
