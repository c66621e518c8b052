/*
 * Creates an image transcoder for a given image format, with or without resizing.
 */
package unnamed;

public interface ImageTranscoderFactory {
	ImageTranscoder createImageTranscoder(ImageFormatDescriptor imageFormat, boolean resizingEnabled);
}
