package unnamed;

/**
 * What a resolver is asked to resolve.
 */
public class ResolutionKey {
}
