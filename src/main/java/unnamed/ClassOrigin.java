/*
 * Lists where a class comes from: runtime, binary or source.
 */
package unnamed;

public enum ClassOrigin {
    RUNTIME,
    BINARY,
    SOURCE
}
