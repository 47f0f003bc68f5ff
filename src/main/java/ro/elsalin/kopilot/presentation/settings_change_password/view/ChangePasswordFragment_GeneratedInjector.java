/*
 * Declares the method a component implements to inject a ChangePasswordFragment.
 */
package ro.elsalin.kopilot.presentation.settings_change_password.view;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
