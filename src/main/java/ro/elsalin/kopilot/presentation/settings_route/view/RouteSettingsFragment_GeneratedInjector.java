/*
 * Declares one method that supplies a given RouteSettingsFragment's injected dependencies.
 */
package ro.elsalin.kopilot.presentation.settings_route.view;

public interface RouteSettingsFragment_GeneratedInjector {
  void injectRouteSettingsFragment(RouteSettingsFragment routeSettingsFragment);
}
