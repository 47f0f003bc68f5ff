/*
 * Exposes AccountSettingsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean,
 * backed by a single lazily created instance.
 */
package ro.elsalin.kopilot.presentation.settings_account.viewmodel;

import dagger.internal.Factory;

public final class AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first reads it, and JVM class initialization makes that
   * happen once.
   */
  private static final class InstanceHolder {
    private static final AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
