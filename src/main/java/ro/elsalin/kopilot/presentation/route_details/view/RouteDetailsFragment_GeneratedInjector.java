/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * RouteDetailsFragment.
 */
package ro.elsalin.kopilot.presentation.route_details.view;

public interface RouteDetailsFragment_GeneratedInjector {
  void injectRouteDetailsFragment(RouteDetailsFragment routeDetailsFragment);
}
