package unnamed;

/**
 * Names of trace sections.
 */
public final class TraceNames {
    /** Cuts a name to the 127 characters a trace section allows. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
