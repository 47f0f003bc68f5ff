/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * SettingsFragment.
 */
package ro.elsalin.kopilot.presentation.settings.view;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
