package unnamed;

/** Marks a span as a link the text views dispatch clicks for. */
public interface LinkMarker {
}
