package unnamed;

public final class KeyListenerSupport {
    private KeyListenerSupport() {
    }

    /** The consultation of a view's unhandled-key listener: the app's listener handles no key. */
    public static void onUnhandledKey() {
    }
}
