/*
 * Registers RouteDetailsViewModel with Hilt's view-model lookup in two parts that use the same
 * class key. KeyModule, in the activity-retained component, adds a marker entry that records the
 * class as injectable. BindsModule, in the view-model component, maps that key to the concrete
 * instance, typed as ViewModel.
 */
package ro.elsalin.kopilot.presentation.route_details.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RouteDetailsViewModel_HiltModules {
  private RouteDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RouteDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RouteDetailsViewModel.class)
    public abstract ViewModel binds(RouteDetailsViewModel vm);
  }
}
