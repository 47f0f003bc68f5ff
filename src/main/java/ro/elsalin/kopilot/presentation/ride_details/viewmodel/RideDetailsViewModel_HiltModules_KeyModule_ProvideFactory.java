/*
 * Exposes KeyModule.provide as a Dagger Factory, so the component can supply the marker value for
 * RideDetailsViewModel; get and provide both delegate to it.
 */
package ro.elsalin.kopilot.presentation.ride_details.viewmodel;

import dagger.internal.Factory;

public final class RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping the single instance in a nested class delays its creation until the first create call,
   * and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
