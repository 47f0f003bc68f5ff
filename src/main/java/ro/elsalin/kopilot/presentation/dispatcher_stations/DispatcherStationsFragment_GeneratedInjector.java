/*
 * Declares one method that injects dependencies into a DispatcherStationsFragment instance.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations;

public interface DispatcherStationsFragment_GeneratedInjector {
  void injectDispatcherStationsFragment(DispatcherStationsFragment dispatcherStationsFragment);
}
