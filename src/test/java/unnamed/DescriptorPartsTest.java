/*
 * Exercises descriptor building blocks against a context whose class loader is the test's own. It
 * checks that the lazy package fragment provider caches fragments and lists only direct
 * subpackages, and that annotation arguments are computed once. It also checks that a delegating
 * type rewraps itself on refine and that a cancel handler runs once under racing threads. Finally
 * it covers a positional read that leaves a channel's position alone and session state built from
 * registered features.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class DescriptorPartsTest {
    /**
     * Module "m", a fresh storage, the empty type parameter resolver and ContextLambda of kind 1.
     */
    private final ResolverContext context = new ResolverContext(
            new ResolverComponents("m", getClass().getClassLoader(), new StorageProvider()), TypeParameterResolver.EMPTY, new ContextLambda(1));

    @Test
    public void providerMakesOneFragmentPerNameAndListsSubPackages() {
        LazyPackageFragmentProvider provider = new LazyPackageFragmentProvider(context.components);
        LazyPackageFragment fragment = provider.getPackageFragment(new QualifiedName("org"));
        // The same name gives back the cached fragment, and a different name gives a new one.
        assertSame(fragment, provider.getPackageFragment(new QualifiedName("org")));
        assertNotSame(fragment, provider.getPackageFragment(new QualifiedName("org.junit")));
        ArrayList collected = new ArrayList();
        // Collecting for a name adds only the fragment for that exact name.
        provider.collectPackages(new QualifiedName("org"), collected);
        assertEquals(List.of(fragment), collected);
        // Subpackages come from packages the class loader already knows; "org.junit" is loaded
        // through the test's imports, and "unnamed" has none below it.
        assertTrue(provider.getPackageFragments(new QualifiedName("org"), null).contains(new QualifiedName("org.junit")));
        assertTrue(provider.getPackageFragments(new QualifiedName("unnamed"), null).isEmpty());
        // This loader has no parent and defines a single deep package, so listing its top prefix
        // gives only the child one level down.
        ClassLoader finder = new ClassLoader(null) {{
            definePackage("xyz.solvitor.wallet", null, null, null, null, null, null, null);
        }};
        assertEquals(List.of(new QualifiedName("xyz.solvitor")), new LazyPackageFragmentProvider(
                new ResolverComponents("m", finder, new StorageProvider())).getPackageFragments(new QualifiedName("xyz"), null));
    }

    @Test
    public void valueArgumentsAreComputedOnce() {
        LazyArgumentsAnnotationDescriptor descriptor = new LazyArgumentsAnnotationDescriptor(null, context);
        // The "message" argument holds the fixed deprecation text, and a second read returns the
        // same map instance, so it is computed only once.
        assertEquals("Deprecated in Java", descriptor.getAllValueArguments().get("message"));
        assertSame(descriptor.getAllValueArguments(), descriptor.getAllValueArguments());
    }

    /**
     * Leaf returns fixed values so that the wrapper's forwarding can be checked by identity.
     */
    static class Leaf extends SimpleType {
        final List args = new ArrayList();
        public MemberScope getMemberScope() { return null; }
        public List getArguments() { return args; }
        public TypeConstructor getConstructor() { return null; }
        public boolean isMarkedNullable() { return true; }
        public TypeAttributes getAttributes() { return null; }
    }

    static class Wrapper extends AbstractDelegatingMessage {
        final SimpleType inner;
        Wrapper(SimpleType inner) { this.inner = inner; }
        public SimpleType delegate() { return inner; }
        /**
         * refine is expected to go through this method, building a new wrapper around the
         * delegate.
         */
        public AbstractDelegatingMessage wrapDelegate(SimpleType delegate) { return new Wrapper(delegate); }
    }

    @Test
    public void delegatingMessageForwardsAndRewrapsOnRefine() {
        Leaf leaf = new Leaf();
        Wrapper wrapper = new Wrapper(leaf);
        assertSame(leaf.args, wrapper.getArguments());
        assertTrue(wrapper.isMarkedNullable());
        // Both refine and refineUnwrapped yield a new wrapper around the same leaf.
        Wrapper refined = (Wrapper) wrapper.refine(null);
        assertNotSame(wrapper, refined);
        assertSame(leaf, refined.inner);
        assertSame(leaf, ((Wrapper) wrapper.refineUnwrapped(null)).inner);
    }

    @Test
    public void cancelHandlerRunsOnceUnderConcurrentCancels() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // Eight threads cancel at the same time and then the main thread cancels once more; the
        // handler must have counted exactly one run.
        OneShotCancelNode node = new OneShotCancelNode(cause -> runs.incrementAndGet());
        Thread[] threads = new Thread[8];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> node.onCancel(null));
            threads[i].start();
        }
        for (Thread t : threads) t.join();
        node.onCancel(null);
        assertEquals(1, runs.get());
    }

    @Test
    public void positionalReadLeavesChannelPosition() throws Exception {
        File file = File.createTempFile("chan", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        FileBackedChannel channel = new FileBackedChannel();
        channel.stream = new FileInputStream(file);
        channel.channel = channel.stream.getChannel();
        ByteBuffer buffer = ByteBuffer.allocate(2);
        // Reads two bytes from offset 2, giving 3 and 4; the plain read that follows starts at
        // offset 0, which shows the position did not move.
        assertEquals(2, channel.readAt(buffer, 2));
        assertEquals(3, buffer.get(0));
        buffer.clear();
        channel.read(buffer);
        assertEquals(1, buffer.get(0));
        channel.close();
        assertFalse(channel.isOpen());
    }

    @Test
    public void sessionStateHoldsOneEntryPerFeature() {
        // The registered list is static and shared, so the finally block clears it for the other
        // tests.
        SessionFeatures.registered.addAll(List.of("a", "b"));
        try {
            // Two registered features give two distinct entries.
            List entries = new SessionState(0).entries;
            assertEquals(2, entries.size());
            assertNotSame(entries.get(0), entries.get(1));
        } finally {
            SessionFeatures.registered.clear();
        }
    }
}
