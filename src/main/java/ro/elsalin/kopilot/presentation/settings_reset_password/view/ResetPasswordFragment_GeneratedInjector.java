/*
 * Declares one method that supplies a given ResetPasswordFragment's injected dependencies.
 */
package ro.elsalin.kopilot.presentation.settings_reset_password.view;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
