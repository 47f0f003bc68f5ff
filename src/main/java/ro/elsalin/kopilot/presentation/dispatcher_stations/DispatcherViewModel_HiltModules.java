/*
 * Registers DispatcherViewModel with Hilt through two Dagger modules, kept in a holder class that
 * cannot be instantiated.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DispatcherViewModel_HiltModules {
  private DispatcherViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model to the ViewModelComponent's ViewModel map under its class key.
     * LazyClassKey keys by class name, so the class need not be loaded to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DispatcherViewModel.class)
    public abstract ViewModel binds(DispatcherViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key in an ActivityRetainedComponent map, marking the class as
     * having a binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DispatcherViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
