/*
 * Interface that Hilt's component implements to inject dependencies into a MapFragment.
 */
package ro.elsalin.kopilot.presentation.map.view;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
