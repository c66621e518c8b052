/*
 * Supplies one lazily built package fragment per qualified name, keeping fragments in a
 * storage-backed memoized cache. Each lookup wraps a computation for that name in a keyed request,
 * and the cache returns the fragment for the key. Visibility checks and the toString label read
 * the shared resolver components.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class LazyPackageFragmentProvider implements PackageFragmentSource {
   public final ResolverContext context;
   public final MemoizedFunction cache;

   public LazyPackageFragmentProvider(ResolverComponents module) {
      super();
      this.context = new ResolverContext(module, TypeParameterResolver.EMPTY, new ContextLambda(1));
      StorageProvider storageManager = module.storageManager;
      // The backing map gets initial capacity 3, load factor 1.0 and concurrency level 2.
      this.cache = new MemoizedFunction(storageManager, new ConcurrentHashMap<>(3, 1.0F, 2), new StorageLambda(22), 0);
   }

   @Override
   public final boolean isVisible(QualifiedName fqName) {
      ((ResolverComponents) this.context.components).finder.getClass();
      return false;
   }

   @Override
   public final void collectPackages(QualifiedName fqName, ArrayList packageFragments) {
      // Adds exactly one fragment per call.
      packageFragments.add(this.getPackageFragment(fqName));
   }

   public final LazyPackageFragment getPackageFragment(QualifiedName fqName) {
      ((ResolverComponents) this.context.components).finder.getClass();
      PackageStub stub = new PackageStub(fqName);
      ProviderLambda compute = new ProviderLambda(this, stub, 14, false);
      return (LazyPackageFragment) this.cache.invoke(new KeyedComputation(fqName, compute));
   }

   @Override
   public final Collection getPackageFragments(QualifiedName fqName, Function1 nameFilter) {
      // A null sub-package list from the fragment is replaced by EmptyCollection.INSTANCE, so
      // callers never receive null.
      List fragments = (List) this.getPackageFragment(fqName).subPackages.invoke();
      return fragments == null ? (Collection) EmptyCollection.INSTANCE : fragments;
   }

   @Override
   public final String toString() {
      return "LazyJavaPackageFragmentProvider of module " + ((ResolverComponents) this.context.components).module;
   }
}
