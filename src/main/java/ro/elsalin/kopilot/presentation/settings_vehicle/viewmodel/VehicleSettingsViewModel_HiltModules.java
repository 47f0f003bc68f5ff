/*
 * Registers VehicleSettingsViewModel under its class key in two Hilt map multibindings, one in
 * each of two components.
 */
package ro.elsalin.kopilot.presentation.settings_vehicle.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VehicleSettingsViewModel_HiltModules {
  /**
   * The private constructor blocks instances, because the class only groups the two nested
   * modules.
   */
  private VehicleSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleSettingsViewModel.class)
    public abstract ViewModel binds(VehicleSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to a map in the activity-retained component, with a value that is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VehicleSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
