/*
 * Reads and writes the single uri property of a DomWebViewSource by index. At class load it builds
 * the record descriptor that exposes that property, with its annotations and this accessor.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.webview.DomWebViewSource;

public final class DomWebViewSourceProperties implements PropertyAccessor {
    public static final RecordDescriptor descriptor;

    @Override
    public final void setValue(Object record, int index, Object value) {
        // Only index 0, the uri, is writable; any other index is passed to ResultCallback.fail as
        // text.
        if (index == 0) {
            DomWebViewSource source = (DomWebViewSource) record;
            source.uri = (String) value;
        } else {
            ResultCallback.fail(String.valueOf(index));
        }
    }

    @Override
    public final Object getValue(int index, Object record) {
        if (index == 0) {
            return ((DomWebViewSource) record).getUri();
        }
        // If fail returns, the caller gets null for the unknown index.
        ResultCallback.fail(String.valueOf(index));
        return null;
    }

    static {
        final DomWebViewSourceProperties accessor = new DomWebViewSourceProperties();
        final EmptyArguments noArguments = EmptyArguments.INSTANCE;
        final AnnotationEntry[] classAnnotations = {new AnnotationEntry(RecordAnnotation.class, noArguments)};
        final AnnotationEntry[] uriAnnotations = {new AnnotationEntry(Field.class, noArguments)};
        final PropertyDescriptor[] properties = {
                new PropertyDescriptor("uri", uriAnnotations, PropertyTypes.STRING, 0, accessor)};
        final DescriptorLambda[] lambdas = {new DescriptorLambda(26), new DescriptorLambda(26),
                new DescriptorLambda(26), new DescriptorLambda(26), new DescriptorLambda(26)};
        descriptor = new RecordDescriptor(DomWebViewSource.class, classAnnotations, properties, lambdas);
    }
}
