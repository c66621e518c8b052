/*
 * Runs one deferred operation on the stored argument each time invoke is called, with the integer
 * kind picking the branch, so one class serves as a lazy producer for many unrelated values. The
 * argument must have the type that the chosen branch casts to, otherwise invoke fails with a
 * ClassCastException. Primitive results are boxed to Object, and branches with no value give null
 * or Unit.INSTANCE. Any throwable from a branch, checked ones included, passes out of invoke
 * unchanged through the rethrow helper.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.util.Base64;

import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.horcrux.svg.SvgPackage;

import expo.modules.kotlin.ExpoBridgeModule;
import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.JavaScriptTypedArray;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import io.github.expo.modules.v2.react.ReactRuntime;
import io.github.expo.modules.v2.types.TypeDescriptor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import xyz.solvitor.wallet.MainApplication;

public final class DeferredFactory implements Producer {
    /**
     * Selects the branch in invoke: values 0 to 21 have their own case, and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Input for the chosen branch; its runtime type depends on the kind and is not checked here.
     */
    public final Object argument;

    public DeferredFactory(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            Object result;
            switch (this.kind) {
                case 0: {
                    // The request's own resolver is asked first; a null resolver or a null answer
                    // falls back to Resolver.DEFAULT, so the default never replaces a non-null
                    // custom result.
                    ResolutionRequest request = (ResolutionRequest) this.argument;
                    Resolver resolver = request.resolver;
                    ResolutionKey key = request.key;
                    if (resolver != null) {
                        ResolvedValue resolved = resolver.resolve(key);
                        if (resolved != null) {
                            result = resolved;
                            break;
                        }
                    }
                    result = Resolver.DEFAULT.resolve(key);
                    break;
                }
                case 1: {
                    // Scans registered modules in the registry's iteration order and stops at the
                    // first holder whose module is a ProvidingModule; if there is none, the result
                    // is null.
                    Iterator modules = ((RuntimeContext) this.argument).registry.modules.values().iterator();
                    ModuleHolder found = null;
                    while (modules.hasNext()) {
                        ModuleHolder holder = (ModuleHolder) modules.next();
                        if (holder.module instanceof ProvidingModule) {
                            found = holder;
                            break;
                        }
                    }
                    RegisteredModule module = found != null ? found.module : null;
                    ProvidingModule providing = module instanceof ProvidingModule ? (ProvidingModule) module : null;
                    result = providing != null ? providing.provided : null;
                    break;
                }
                case 2:
                    result = AppearanceModule.b((AppearanceModule) this.argument);
                    break;
                case 3:
                    result = new ArrayWrapper((Object[]) this.argument);
                    break;
                case 4:
                    ((BufferedOutputStream) this.argument).flush();
                    result = Unit.INSTANCE;
                    break;
                case 5: {
                    // The directory is created under the app cache dir when missing; an existing
                    // directory is returned as is.
                    File cacheDir = ((ContextOwner) this.argument).getContext().getCacheDir();
                    File directory = new File(cacheDir, ".clipboard");
                    directory.mkdirs();
                    result = directory;
                    break;
                }
                case 6:
                    // Each call gives a fresh iterator over the argument.
                    result = ((Iterable) this.argument).iterator();
                    break;
                case 7:
                    ((HostActivity) this.argument).reportFullyDrawn();
                    result = null;
                    break;
                case 8:
                    result = ((FrameSource) ((SourceHolder) this.argument).source).getSize();
                    break;
                case 9: {
                    // Reads a one-shot saved Bundle: it is restored only while the stored expire
                    // time in milliseconds is later than now, and the preferences are cleared
                    // afterwards either way, so a second call yields an empty Bundle.
                    SavedStateStore store = (SavedStateStore) this.argument;
                    Bundle bundle = new Bundle();
                    SharedPreferences preferences = (SharedPreferences) store.preferences;
                    // A missing expire key reads as 0, which is never later than now, so absent
                    // data gives the empty Bundle. An expire 5000 ms past the current time
                    // restores the bundle; an expire equal to now does not.
                    if (preferences.getLong("expire", 0L) > new Date().getTime()) {
                        String encoded = preferences.getString("bundle", null);
                        if (encoded != null) {
                            // Flag 0 is Base64.DEFAULT; the decoded bytes are raw parcel data.
                            byte[] bytes = Base64.decode(encoded, 0);
                            Parcel parcel = Parcel.obtain();
                            parcel.unmarshall(bytes, 0, bytes.length);
                            // unmarshall leaves the position at the end of the data, so it is
                            // reset to 0 before reading.
                            parcel.setDataPosition(0);
                            Bundle restored = parcel.readBundle(SavedStateStore.class.getClassLoader());
                            // Returns the parcel to the pool once the bundle has been read from
                            // it.
                            parcel.recycle();
                            if (restored != null) {
                                bundle = restored;
                            }
                        }
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.clear();
                    // commit writes synchronously, so the cleared state is stored before the
                    // bundle is returned.
                    editor.commit();
                    result = bundle;
                    break;
                }
                case 10:
                    result = ExpoBridgeModule.a((ExpoBridgeModule) this.argument);
                    break;
                case 11:
                    result = ((SizedValue) this.argument).length();
                    break;
                case 12:
                    // The JS length property comes back as a double and is truncated to int, so
                    // 16.0 becomes 16.
                    result = (int) ((JavaScriptTypedArray) this.argument).getProperty("length").getDouble();
                    break;
                case 13:
                    result = new ContextView(((ContextProvider) this.argument).getRuntimeContext());
                    break;
                case 14: {
                    // Builds the React host at most once and caches it in ReactHostHolder.host;
                    // later calls return the cached host, and the package list built here then
                    // goes unused.
                    MainApplication application = (MainApplication) this.argument;
                    int index = MainApplication.index;
                    Context applicationContext = application.getApplicationContext();
                    // Package order is fixed here, and the local package is appended after the six
                    // listed ones.
                    List packages = Arrays.asList(new AppPackage[]{new DefaultPackage(), new IndexedPackage(0),
                            new ModulesPackage(), new ViewPackage(), new SvgPackage(), new IndexedPackage(1)});
                    ArrayList packageList = new ArrayList(packages);
                    packageList.add(new LocalPackage());
                    if (ReactHostHolder.host == null) {
                        // Each host extension's prepare is called before the host is built.
                        Iterable extensions = HostExtensions.all();
                        ArrayList extraPackages = new ArrayList();
                        for (Object extension : extensions) {
                            ((HostExtension) extension).prepare();
                            CollectionAdditions.addAll(extraPackages, Collections.EMPTY_LIST);
                        }
                        Iterator iterator = extraPackages.iterator();
                        if (iterator.hasNext()) {
                            throw Failures.unexpected(iterator);
                        }
                        WeakReference contextRef = new WeakReference(applicationContext);
                        HermesInstance hermes = new HermesInstance(HermesInstance.initHybrid(false));
                        HostDelegate delegate = new HostDelegate(contextRef, packageList, ".expo/.virtual-metro-entry",
                                "index.android.bundle", extraPackages, hermes);
                        ComponentFactory factory = new ComponentFactory();
                        // Default components are registered on the factory before it is passed to
                        // the host.
                        DefaultComponentsRegistry.register(factory);
                        Iterator iterator1 = extraPackages.iterator();
                        if (iterator1.hasNext()) {
                            throw Failures.unexpected(iterator1);
                        }
                        ReactHostImpl host = new ReactHostImpl(applicationContext, delegate, factory);
                        Iterator iterator2 = extraPackages.iterator();
                        if (iterator2.hasNext()) {
                            throw Failures.unexpected(iterator2);
                        }
                        HostListener listener = new HostListener(extraPackages);
                        host.r.add(listener);
                        // Cached only after the listener is attached, so the cached host carries
                        // it.
                        ReactHostHolder.host = host;
                    }
                    result = ReactHostHolder.host;
                    break;
                }
                case 15: {
                    // Creates an event emitter for the module: the result is null when no legacy
                    // emitter is registered, and an exception is thrown when the module itself is
                    // not in the registry.
                    RegisteredModule module = (RegisteredModule) this.argument;
                    RuntimeContext context = module.getRuntimeContext();
                    ModuleRegistry registry = context.registry;
                    Object emitterObject = null;
                    // Any exception from the legacy lookup is treated like an absent emitter.
                    try {
                        emitterObject = context.legacyRegistry.modulesByType.get(LegacyEmitter.class);
                    } catch (Exception ignored) {
                        // No legacy emitter available.
                    }
                    LegacyEmitter emitter = (LegacyEmitter) emitterObject;
                    if (emitter == null) {
                        result = null;
                        break;
                    }
                    LinkedHashMap modules = registry.modules;
                    Iterator iterator = modules.values().iterator();
                    Object match = null;
                    // Matches by identity (==), so only the same module instance counts, not an
                    // equal one.
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((ModuleHolder) candidate).module == module) {
                            match = candidate;
                            break;
                        }
                    }
                    ModuleHolder holder = match instanceof ModuleHolder ? (ModuleHolder) match : null;
                    if (holder == null) {
                        // The error lists every registry key joined with commas, for example [A,
                        // B].
                        String available = JoinUtils.joinToString(modules.keySet(), ", ", null, null, null, 62);
                        String message = "Cannot create an event emitter for module " + String.valueOf(module.getClass())
                                + " that isn't present in the module registry. Available modules: [" + available + "].";
                        throw new IllegalArgumentException(message);
                    }
                    // The emitter gets the runtime's React context reference rather than the
                    // context itself.
                    WeakReference reactContextRef = context.runtime.reactContextRef;
                    result = new ModuleEmitter(holder, emitter, reactContextRef);
                    break;
                }
                case 16: {
                    ModuleHolder holder = (ModuleHolder) this.argument;
                    // The flag is set before any work, so it stays true even if building the
                    // object throws below.
                    holder.jsObjectCreated = true;
                    RegisteredModule module = holder.module;
                    // The trace section name is built from the holder name, for example
                    // "[ExpoModulesCore] Foo.jsObject" for a holder named Foo; endSection runs in
                    // finally so sections stay balanced when the body throws.
                    Trace.beginSection(TraceNames.sectionName("[ExpoModulesCore] ".concat(holder.getName().concat(".jsObject"))));
                    JavaScriptModuleObject moduleObject;
                    try {
                        RuntimeContext context = module.getRuntimeContext();
                        // If contextRef yields null, or that context has no runtime, the
                        // IllegalArgumentException below ends the build.
                        RuntimeContext hostContext = (RuntimeContext) module.contextRef.get();
                        JsRuntime runtime = hostContext != null ? hostContext.runtime : null;
                        if (runtime == null) {
                            throw new IllegalArgumentException("The module wasn't created! You can't access the hosting runtime.");
                        }
                        JNIDeallocator deallocator = runtime.deallocator;
                        JSDecoratorsBridgingObject decorators = new JSDecoratorsBridgingObject(deallocator);
                        // Decorators are attached before the module object exists and are then
                        // applied to it with decorate; both objects share the runtime's
                        // deallocator.
                        ModuleHolder.attachDecorators(holder, decorators, context, runtime);
                        String name = holder.getName();
                        moduleObject = new JavaScriptModuleObject(deallocator, name);
                        moduleObject.decorate(decorators);
                    } finally {
                        Trace.endSection();
                    }
                    result = moduleObject;
                    break;
                }
                case 17:
                    result = new NodeView((NodeSource) this.argument);
                    break;
                case 18:
                    result = ReactRuntime.Companion.a((ReactRuntime) this.argument);
                    break;
                case 19:
                    // Returns the argument itself, unchanged.
                    result = this.argument;
                    break;
                case 20:
                    result = TypeDescriptor.Parametrized.a((TypeDescriptor.Parametrized) this.argument);
                    break;
                case 21:
                    result = TypeDescriptor.Simple.a((TypeDescriptor.Simple) this.argument);
                    break;
                default:
                    // Any unmatched kind expects a FallbackValue and returns it; any other type
                    // fails the cast.
                    result = (FallbackValue) this.argument;
            }

            return result;
        } catch (Throwable thrown) {
            // The helper never returns normally; the throw keyword here only tells the compiler
            // that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable propagates without wrapping.
        throw (T) thrown;
    }
}
