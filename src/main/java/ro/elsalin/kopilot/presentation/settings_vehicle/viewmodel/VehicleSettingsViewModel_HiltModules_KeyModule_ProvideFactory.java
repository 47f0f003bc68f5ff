/*
 * Hands Dagger the Boolean from VehicleSettingsViewModel_HiltModules.KeyModule.provide() through
 * the Factory interface, using one shared instance.
 */
package ro.elsalin.kopilot.presentation.settings_vehicle.viewmodel;

import dagger.internal.Factory;

public final class VehicleSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide().
    return provide();
  }

  public static VehicleSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the single InstanceHolder instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final VehicleSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
