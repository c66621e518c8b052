package unnamed;

import java.lang.annotation.Annotation;

/**
 * An annotation on a record or property, with its arguments.
 */
public final class AnnotationEntry {
    public final Class<? extends Annotation> type;
    public final EmptyArguments arguments;

    public AnnotationEntry(Class<? extends Annotation> type, EmptyArguments arguments) {
        this.type = type;
        this.arguments = arguments;
    }
}
