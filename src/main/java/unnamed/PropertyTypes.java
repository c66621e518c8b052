/*
 * The types a record property can have; STRING is the only one.
 */
package unnamed;

public enum PropertyTypes {
    STRING
}
