/*
 * Declares one method that injects dependencies into a ConnectionCheckFragment instance.
 */
package ro.elsalin.kopilot.presentation.connection_check.view;

public interface ConnectionCheckFragment_GeneratedInjector {
  void injectConnectionCheckFragment(ConnectionCheckFragment connectionCheckFragment);
}
