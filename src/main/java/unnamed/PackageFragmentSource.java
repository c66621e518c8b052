/*
 * Looks up package fragments by qualified name, either adding them to a caller's list or returning
 * them filtered by a name function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface PackageFragmentSource {
    boolean isVisible(QualifiedName fqName);

    void collectPackages(QualifiedName fqName, ArrayList packageFragments);

    Collection getPackageFragments(QualifiedName fqName, Function1 nameFilter);
}
