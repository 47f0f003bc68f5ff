/*
 * Supplies KeyModule's marker value for MapNavigationViewModel to Dagger. Both get and the static
 * provide forward to MapNavigationViewModel_HiltModules.KeyModule.provide, so each returns true.
 * The create method returns a single shared instance.
 */
package ro.elsalin.kopilot.presentation.map_navigation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapNavigationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE on the first use of this holder, so it is created lazily and only
  // once.
  private static final class InstanceHolder {
    private static final MapNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
