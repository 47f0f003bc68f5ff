/*
 * Declares the method a component implements to inject a GeneralSettingsFragment.
 */
package ro.elsalin.kopilot.presentation.settings_general.view;

public interface GeneralSettingsFragment_GeneratedInjector {
  void injectGeneralSettingsFragment(GeneralSettingsFragment generalSettingsFragment);
}
