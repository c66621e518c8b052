package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A package whose direct sub-packages, those that some package its finder has defined lies under, are
 * listed on first use.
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
                int end = name.indexOf('.', prefix.length());
                QualifiedName sub = new QualifiedName(end < 0 ? name : name.substring(0, end));
                if (name.startsWith(prefix) && !names.contains(sub)) {
                    names.add(sub);
                }
            }
            return names;
        });
    }
}
