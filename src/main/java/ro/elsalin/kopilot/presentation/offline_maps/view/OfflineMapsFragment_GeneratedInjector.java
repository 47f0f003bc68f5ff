/*
 * Interface that Hilt's component implements to inject dependencies into an OfflineMapsFragment.
 */
package ro.elsalin.kopilot.presentation.offline_maps.view;

public interface OfflineMapsFragment_GeneratedInjector {
  void injectOfflineMapsFragment(OfflineMapsFragment offlineMapsFragment);
}
