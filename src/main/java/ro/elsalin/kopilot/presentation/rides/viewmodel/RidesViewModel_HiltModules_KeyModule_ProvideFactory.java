/*
 * Wraps KeyModule.provide in a Dagger Factory so the component can supply the RidesViewModel
 * marker value; get and provide only forward to it.
 */
package ro.elsalin.kopilot.presentation.rides.viewmodel;

import dagger.internal.Factory;

public final class RidesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RidesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RidesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the shared instance lazily on the first create call, and JVM class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final RidesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RidesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
