/*
 * Declares one method that supplies a given SupportFragment's injected dependencies.
 */
package ro.elsalin.kopilot.presentation.support.view;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
