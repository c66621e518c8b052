package unnamed;

/**
 * A key to resolve, with the resolver asked first (may be null).
 */
public class ResolutionRequest {
    public final Resolver resolver;
    public final ResolutionKey key;

    public ResolutionRequest(Resolver resolver, ResolutionKey key) {
        this.resolver = resolver;
        this.key = key;
    }
}
