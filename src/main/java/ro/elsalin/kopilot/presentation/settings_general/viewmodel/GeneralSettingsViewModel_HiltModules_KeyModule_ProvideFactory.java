/*
 * Wraps GeneralSettingsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean,
 * with one shared instance returned by create.
 */
package ro.elsalin.kopilot.presentation.settings_general.viewmodel;

import dagger.internal.Factory;

public final class GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneralSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, and only when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
