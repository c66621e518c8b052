package unnamed;

/**
 * Keeps a saved Bundle in preferences, as base64 under "bundle", with an "expire" time in epoch ms.
 */
public class SavedStateStore {
    public final Object preferences;

    public SavedStateStore(Object preferences) {
        this.preferences = preferences;
    }
}
