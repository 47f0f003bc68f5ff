/*
 * Declares the one method a Hilt component implements to inject dependencies into a RidesFragment.
 */
package ro.elsalin.kopilot.presentation.rides.view;

public interface RidesFragment_GeneratedInjector {
  void injectRidesFragment(RidesFragment ridesFragment);
}
