/*
 * Checks what DeferredFactory returns for each kind, run under Robolectric with the test
 * application. The kinds cover resolving a key, finding a module's provided value, restoring a
 * saved bundle, building an event emitter and creating a module's JavaScript object; two further
 * kinds act directly on their argument. Each test builds fresh registries, so no state carries
 * over between tests.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.*;
import android.util.Base64;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class DeferredFactoryTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a factory for the given kind and argument, then invokes it at once.
     */
    static Object run(int kind, Object argument) {
        return new DeferredFactory(kind, argument).invoke();
    }

    /**
     * Each call makes a new registry and runtime; the legacy registry may be null.
     */
    RuntimeContext context(ModuleRegistry legacy) {
        return new RuntimeContext(new ModuleRegistry(), legacy, new JsRuntime(app, new JNIDeallocator()));
    }

    @Test
    public void resolverOrDefault() {
        ResolutionKey key = new ResolutionKey();
        ResolvedValue own = new ResolvedValue(key);
        // A non-null result from the resolver is returned as is, while a null result or a null
        // resolver falls back to a new value for the same key.
        assertSame(own, run(0, new ResolutionRequest(k -> own, key)));
        assertNotSame(own, run(0, new ResolutionRequest(k -> null, key)));
        assertSame(key, ((ResolvedValue) run(0, new ResolutionRequest(null, key))).key);
    }

    @Test
    public void firstProvidingModuleGivesValue() {
        RuntimeContext c = context(null);
        // An empty registry gives null; once modules are added, the test expects "B", the first
        // providing module after one that provides nothing.
        assertNull(run(1, c));
        c.registry.modules.put("a", new ModuleHolder("a", new RegisteredModule(c)));
        c.registry.modules.put("b", new ModuleHolder("b", new ProvidingModule(c, "B")));
        c.registry.modules.put("c", new ModuleHolder("c", new ProvidingModule(c, "C")));
        assertEquals("B", run(1, c));
    }

    @Test
    public void savedBundleRestoredOnce() {
        SharedPreferences p = app.getSharedPreferences("saved", 0);
        Bundle b = new Bundle();
        b.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(b);
        String saved = Base64.encodeToString(parcel.marshall(), 0);
        SavedStateStore store = new SavedStateStore(p);
        // A future expiry brings back "v", while expiry 1 has long passed, so the bundle comes
        // back without the key; in both cases the preferences are then left empty.
        for (long expire : new long[]{System.currentTimeMillis() + 60000, 1}) {
            p.edit().putString("bundle", saved).putLong("expire", expire).commit();
            assertEquals(expire > 1 ? "v" : null, ((Bundle) run(9, store)).getString("k"));
            assertTrue(p.getAll().isEmpty());
        }
    }

    @Test
    public void eventEmitterOfRegisteredModule() {
        // The result is null without a legacy registry, and still null while that registry holds
        // no LegacyEmitter.
        assertNull(run(15, new RegisteredModule(context(null))));
        RuntimeContext c = context(new ModuleRegistry());
        RegisteredModule module = new RegisteredModule(c);
        assertNull(run(15, module));
        LegacyEmitter legacy = new LegacyEmitter() {};
        c.legacyRegistry.modulesByType.put(LegacyEmitter.class, legacy);
        c.registry.modules.put("A", new ModuleHolder("A", new RegisteredModule(c)));
        // With an emitter present but the module itself unregistered, the call fails with a
        // message that lists the registered names.
        Exception e = assertThrows(IllegalArgumentException.class, () -> run(15, module));
        assertTrue(e.getMessage().endsWith("Available modules: [A]."));
        ModuleHolder holder = new ModuleHolder("M", module);
        c.registry.modules.put("M", holder);
        ModuleEmitter emitter = (ModuleEmitter) run(15, module);
        assertSame(holder, emitter.holder);
        assertSame(legacy, emitter.emitter);
        assertSame(app, emitter.reactContextRef.get());
    }

    @Test
    public void jsObjectNeedsRuntime() {
        ModuleHolder holder = new ModuleHolder("M", new RegisteredModule(context(null)));
        assertEquals("M", ((JavaScriptModuleObject) run(16, holder)).name);
        assertTrue(holder.jsObjectCreated);
        // The trace section is named "[ExpoModulesCore] " plus the module name plus ".jsObject".
        assertEquals("[ExpoModulesCore] M.jsObject", ShadowTrace.getPreviousSections().peek());
        ModuleHolder orphan = new ModuleHolder("N", new RegisteredModule(null));
        // A module without a runtime context throws; the created flag is still set and no trace
        // section is left open.
        Exception e = assertThrows(IllegalArgumentException.class, () -> run(16, orphan));
        assertTrue(e.getMessage().contains("wasn't created"));
        assertTrue(orphan.jsObjectCreated);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void otherKindsComputeFromArgument() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(bytes);
        out.write(7);
        // Kind 4 flushes the one buffered byte, and kind 7 reports the activity as fully drawn.
        run(4, out);
        assertEquals(1, bytes.size());
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        run(7, activity);
        assertTrue(Shadows.shadowOf(activity).getReportFullyDrawn());
    }
}
