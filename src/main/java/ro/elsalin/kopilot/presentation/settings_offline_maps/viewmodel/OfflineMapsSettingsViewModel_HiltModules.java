/*
 * Registers OfflineMapsSettingsViewModel with Hilt under a lazy class key in two components.
 * BindsModule puts the injected view model into a ViewModel map in ViewModelComponent. KeyModule
 * puts a constant flag under the same key into a map in ActivityRetainedComponent.
 */
package ro.elsalin.kopilot.presentation.settings_offline_maps.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfflineMapsSettingsViewModel_HiltModules {
  private OfflineMapsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OfflineMapsSettingsViewModel.class)
    public abstract ViewModel binds(OfflineMapsSettingsViewModel vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OfflineMapsSettingsViewModel.class)
    public static boolean provide() {
      // Always true, so the entry conveys only that this class key is registered.
      return true;
    }

    private KeyModule() {
    }
  }
}
