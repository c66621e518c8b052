package unnamed;

/**
 * Reads and writes a record's properties by their index.
 */
public interface PropertyAccessor {
    void setValue(Object record, int index, Object value);

    Object getValue(int index, Object record);
}
