/*
 * Application entry point that sets up the React Native runtime. onCreate records an
 * ActivityRequests instance and the release tier, then loads native libraries with SoLoader. It
 * then picks a feature-flag set by tier, loads the native entry point and turns on edge-to-edge.
 * The React host is built lazily. onCreate and onConfigurationChanged share a lifecycle-listener
 * list cached in LifecycleListenerCache, which is built from the registered module packages the
 * first time either method runs.
 */
package xyz.solvitor.wallet

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import java.io.IOException
import java.util.Locale
import unnamed.ActivityRequests
import unnamed.DeferredFactory
import unnamed.Errors
import unnamed.FeatureFlagDefaults
import unnamed.FeatureFlagOverrides
import unnamed.IteratorGuards
import unnamed.LifecycleListenerCache
import unnamed.ModulePackageRegistry
import unnamed.NativeEntryPoint
import unnamed.ReleaseLevelHolder
import unnamed.ReleaseTier

class MainApplication : Application() {

  /**
   * The factory runs on the first read of reactHost.value, not when the application is
   * constructed.
   */
  val reactHost = lazy { DeferredFactory(14, this).invoke() }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Lifecycle listeners are collected once from all module packages and cached.
    val listeners = LifecycleListenerCache.listeners ?: run {
      val collected = ArrayList<Any?>()
      for (pkg in ModulePackageRegistry.packages()) {
        pkg.createLifecycleListeners()
        collected.addAll(emptyList())
      }
      LifecycleListenerCache.listeners = collected
      collected
    }
    // An element in the cached list ends in the exception from IteratorGuards.unexpectedElement.
    val iterator = listeners.iterator()
    if (iterator.hasNext()) {
      throw IteratorGuards.unexpectedElement(iterator)
    }
  }

  override fun onCreate() {
    super.onCreate()
    ActivityRequests.app = ActivityRequests()
    // valueOf on the upper-cased name resolves to STABLE; a name without a matching constant also
    // falls back to STABLE.
    ReleaseLevelHolder.current = try {
      ReleaseTier.valueOf("stable".uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException) {
      ReleaseTier.STABLE
    }

    // SoLoader must be initialised before the feature-flag override and NativeEntryPoint.load
    // below; on IOException the method returns and skips them.
    try {
      SoLoader.init(this, OpenSourceMergedSoMapping)
    } catch (e: IOException) {
      Errors.fail(e)
      return
    }

    // Feature flag set chosen by the release level.
    when (ReleaseLevelHolder.current.ordinal) {
      // Ordinal 0 uses the default flags, 1 and 2 use overrides with different arguments, and any
      // other ordinal throws.
      0 -> ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagDefaults(0))
      1 -> ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagOverrides(0))
      2 -> ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagOverrides(1))
      else -> throw NoWhenBranchMatchedException()
    }
    NativeEntryPoint.load()
    setEdgeToEdgeFeatureFlagOn()
    val listeners = LifecycleListenerCache.listeners ?: run {
      val collected = ArrayList<Any?>()
      for (pkg in ModulePackageRegistry.packages()) {
        pkg.createLifecycleListeners()
        collected.addAll(emptyList())
      }
      LifecycleListenerCache.listeners = collected
      collected
    }
    val iterator = listeners.iterator()
    if (iterator.hasNext()) {
      throw IteratorGuards.unexpectedElement(iterator)
    }
  }

  companion object {
    @JvmField var index = 0
  }
}
