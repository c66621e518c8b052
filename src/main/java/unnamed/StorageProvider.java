/*
 * Concrete storage whose instance monitor serves as the lock for stored values.
 */
package unnamed;

public final class StorageProvider implements ValueStorage {
}
