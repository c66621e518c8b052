package unnamed;

import java.util.function.Function;

/**
 * Joins items into one string.
 */
public final class JoinUtils {
    /** Null prefix, postfix or transform mean none; defaults is the caller's mask of defaulted arguments. */
    public static String joinToString(Iterable<?> items, String separator, String prefix, String postfix,
            Function<Object, String> transform, int defaults) {
        StringBuilder out = new StringBuilder(prefix != null ? prefix : "");
        String between = "";
        for (Object item : items) {
            out.append(between).append(transform != null ? transform.apply(item) : String.valueOf(item));
            between = separator;
        }
        return out.append(postfix != null ? postfix : "").toString();
    }
}
