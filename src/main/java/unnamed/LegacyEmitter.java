package unnamed;

/**
 * The event emitter of the legacy module registry.
 */
public interface LegacyEmitter {
}
