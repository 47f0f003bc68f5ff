/*
 * Declares one method that supplies a given VehicleSettingsFragment's injected dependencies.
 */
package ro.elsalin.kopilot.presentation.settings_vehicle.view;

public interface VehicleSettingsFragment_GeneratedInjector {
  void injectVehicleSettingsFragment(VehicleSettingsFragment vehicleSettingsFragment);
}
