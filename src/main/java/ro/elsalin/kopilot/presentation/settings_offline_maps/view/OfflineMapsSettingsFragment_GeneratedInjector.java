/*
 * Declares the method a component implements to inject an OfflineMapsSettingsFragment instance.
 */
package ro.elsalin.kopilot.presentation.settings_offline_maps.view;

public interface OfflineMapsSettingsFragment_GeneratedInjector {
  void injectOfflineMapsSettingsFragment(OfflineMapsSettingsFragment offlineMapsSettingsFragment);
}
