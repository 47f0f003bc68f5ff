/*
 * Supplies KeyModule's marker value for OfflineMapsViewModel to Dagger. Both get and the static
 * provide forward to OfflineMapsViewModel_HiltModules.KeyModule.provide, so each returns true. The
 * create method always returns the one shared instance.
 */
package ro.elsalin.kopilot.presentation.offline_maps.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineMapsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises INSTANCE on the first access to this holder, so the factory is made lazily
  // and exactly once.
  private static final class InstanceHolder {
    private static final OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
