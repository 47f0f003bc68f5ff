/*
 * Declares one method that injects dependencies into a CredentialsFragment instance.
 */
package ro.elsalin.kopilot.presentation.credentials.view;

public interface CredentialsFragment_GeneratedInjector {
  void injectCredentialsFragment(CredentialsFragment credentialsFragment);
}
