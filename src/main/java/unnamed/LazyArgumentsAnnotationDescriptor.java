/*
 * Annotation descriptor whose value arguments are computed lazily. The constructor wraps
 * LazyComputations.allValueArguments in a StoredLazyValue backed by the resolver's storage, and
 * getAllValueArguments reads it through the property handle built in the static block.
 */
package unnamed;

import java.util.Map;

public final class LazyArgumentsAnnotationDescriptor extends AnnotationDescriptorBase {
	public static final PropertyHandle[] delegatedProperties;
	public final StoredLazyValue allValueArgumentsCache;

	public LazyArgumentsAnnotationDescriptor(AnnotationElement element, ResolverContext resolverContext) {
		super(resolverContext, element, AnnotationNames.annotationName);
		ValueStorage storage = ((ResolverComponents)resolverContext.components).storage;
		LazyComputations computation = LazyComputations.allValueArguments;
		this.allValueArgumentsCache = new StoredLazyValue(storage, computation);
	}

	@Override
	public final Map getAllValueArguments() {
		// The single handle describes getAllValueArguments as a delegated property.
		PropertyHandle property = delegatedProperties[0];
		return (Map)DelegateValues.getValue(this.allValueArgumentsCache, property);
	}

	static {
		PropertyRef reference = new PropertyRef(LazyArgumentsAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0);
		delegatedProperties = new PropertyHandle[]{ReflectionSupport.instance.toProperty(reference)};
	}
}
