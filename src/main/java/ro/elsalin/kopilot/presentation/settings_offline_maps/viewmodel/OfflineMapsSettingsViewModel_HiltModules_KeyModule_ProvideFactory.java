/*
 * Exposes OfflineMapsSettingsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of
 * Boolean, backed by one lazily created shared instance.
 */
package ro.elsalin.kopilot.presentation.settings_offline_maps.viewmodel;

import dagger.internal.Factory;

public final class OfflineMapsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMapsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineMapsSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final OfflineMapsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMapsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
