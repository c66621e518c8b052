/*
 * An empty marker interface for image transcoders, declaring no methods.
 */
package unnamed;

public interface ImageTranscoder {
}
