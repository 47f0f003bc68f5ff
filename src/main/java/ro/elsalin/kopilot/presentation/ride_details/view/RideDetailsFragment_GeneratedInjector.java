/*
 * Declares the one method a Hilt component implements to inject dependencies into a
 * RideDetailsFragment.
 */
package ro.elsalin.kopilot.presentation.ride_details.view;

public interface RideDetailsFragment_GeneratedInjector {
  void injectRideDetailsFragment(RideDetailsFragment rideDetailsFragment);
}
