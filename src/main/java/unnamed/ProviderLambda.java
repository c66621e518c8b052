package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 14, the only one used: makes the provider's fragment for the stub's package.
 */
public final class ProviderLambda implements Function0 {
    private final LazyPackageFragmentProvider provider;
    private final PackageStub stub;

    public ProviderLambda(LazyPackageFragmentProvider provider, PackageStub stub, int kind, boolean unused) {
        this.provider = provider;
        this.stub = stub;
    }

    @Override
    public Object invoke() {
        return new LazyPackageFragment(provider.context, stub);
    }
}
