package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Registry of extensions: the parser of the message that each field number holds. */
public final class ExtensionLookup {
    /** Field numbers from here on are never extensions; they stay unknown fields. */
    public static final int EXTENSION_END = 19000;
    public final Map<Integer, MessageParserFactory> parsers = new HashMap<>();
}
