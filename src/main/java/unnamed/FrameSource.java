/*
 * Base for a body with a size and content type that writes itself to a sink.
 */
package unnamed;

public abstract class FrameSource {
    public FrameSource() {}

    public abstract long getSize();

    public abstract ContentType getBody();

    public abstract void writeTo(DataSink sink);
}
