/*
 * Interface that Hilt's component implements to inject dependencies into a MapNavigationFragment.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view;

public interface MapNavigationFragment_GeneratedInjector {
  void injectMapNavigationFragment(MapNavigationFragment mapNavigationFragment);
}
