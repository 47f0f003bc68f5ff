/*
 * Declares the method a component implements to inject an AccountSettingsFragment.
 */
package ro.elsalin.kopilot.presentation.settings_account.view;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
