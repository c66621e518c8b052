/*
 * Groups the resolver components, the type parameter resolver and the default qualifiers lambda
 * into one context object that is passed along together.
 */
package unnamed;

public final class ResolverContext {
    public final ResolverComponents components;
    public final TypeParameterResolver typeParameters;
    public final ContextLambda defaultQualifiers;

    public ResolverContext(ResolverComponents components, TypeParameterResolver typeParameters, ContextLambda defaultQualifiers) {
        this.components = components;
        this.typeParameters = typeParameters;
        this.defaultQualifiers = defaultQualifiers;
    }
}
