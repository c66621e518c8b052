package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A package whose direct sub-packages, among those its finder has defined, are listed on first use.
 */
public final class LazyPackageFragment {
    public final StoredLazyValue subPackages;

    public LazyPackageFragment(ResolverContext context, PackageStub stub) {
        ResolverComponents components = context.components;
        this.subPackages = new StoredLazyValue(components.storage, () -> {
            String prefix = stub.fqName().name() + ".";
            List names = new ArrayList();
            for (Package p : components.finder.getDefinedPackages()) {
                String name = p.getName();
                if (name.startsWith(prefix) && name.indexOf('.', prefix.length()) < 0) {
                    names.add(new QualifiedName(name));
                }
            }
            return names;
        });
    }
}
