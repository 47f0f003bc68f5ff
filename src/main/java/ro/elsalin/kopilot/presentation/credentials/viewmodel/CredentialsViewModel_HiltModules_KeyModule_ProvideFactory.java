/*
 * Exposes KeyModule.provide as a Dagger factory. It holds no state, so create always returns one
 * shared instance.
 */
package ro.elsalin.kopilot.presentation.credentials.viewmodel;

import dagger.internal.Factory;

public final class CredentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CredentialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CredentialsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create first touches this holder class. Class initialization
   * runs once, even when several threads make that first call at the same time.
   */
  private static final class InstanceHolder {
    private static final CredentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CredentialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
