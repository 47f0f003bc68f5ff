/*
 * Interface that Hilt's component implements to inject dependencies into a LocationAccessFragment.
 */
package ro.elsalin.kopilot.presentation.location_access.view;

public interface LocationAccessFragment_GeneratedInjector {
  void injectLocationAccessFragment(LocationAccessFragment locationAccessFragment);
}
