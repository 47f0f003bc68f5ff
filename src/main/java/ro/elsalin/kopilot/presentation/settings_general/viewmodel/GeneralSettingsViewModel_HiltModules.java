/*
 * Publishes GeneralSettingsViewModel to Hilt's view model lookup under one lazy class key.
 * BindsModule maps the key to the injected instance in ViewModelComponent. KeyModule maps the same
 * key to a constant flag in ActivityRetainedComponent.
 */
package ro.elsalin.kopilot.presentation.settings_general.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralSettingsViewModel_HiltModules {
  private GeneralSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GeneralSettingsViewModel.class)
    public abstract ViewModel binds(GeneralSettingsViewModel vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GeneralSettingsViewModel.class)
    public static boolean provide() {
      // Constant true, so the entry's only content is its key.
      return true;
    }

    private KeyModule() {
    }
  }
}
