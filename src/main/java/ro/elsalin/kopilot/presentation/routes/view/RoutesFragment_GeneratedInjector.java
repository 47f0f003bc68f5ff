/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * RoutesFragment.
 */
package ro.elsalin.kopilot.presentation.routes.view;

public interface RoutesFragment_GeneratedInjector {
  void injectRoutesFragment(RoutesFragment routesFragment);
}
