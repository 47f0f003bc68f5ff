/*
 * Exposes KeyModule.provide as a Dagger Factory, so the component can supply the marker value for
 * RouteDetailsViewModel; get and provide both delegate to it.
 */
package ro.elsalin.kopilot.presentation.route_details.viewmodel;

import dagger.internal.Factory;

public final class RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RouteDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping the single instance in a nested class delays its creation until the first create call,
   * and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
