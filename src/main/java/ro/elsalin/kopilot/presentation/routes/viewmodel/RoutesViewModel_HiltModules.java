/*
 * Registers RoutesViewModel with Hilt's view-model lookup under one class key in two components.
 * KeyModule, in the activity-retained component, adds a marker entry that records the class as
 * injectable. BindsModule, in the view-model component, binds the same key to the concrete
 * RoutesViewModel as a ViewModel.
 */
package ro.elsalin.kopilot.presentation.routes.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoutesViewModel_HiltModules {
  private RoutesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoutesViewModel.class)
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
    @LazyClassKey(RoutesViewModel.class)
    public abstract ViewModel binds(RoutesViewModel vm);
  }
}
