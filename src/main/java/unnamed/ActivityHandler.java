package unnamed;

/**
 * Waits for the app's activity.
 */
public interface ActivityHandler {
    void handle(HostActivity activity);
}
