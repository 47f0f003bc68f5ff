/*
 * Registers LanguageViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, adds the view model to a map of ViewModel entries keyed by
 * its class. KeyModule, installed in the ActivityRetainedComponent, adds true under the same class
 * key, which marks the view model as known before any instance exists. Both modules must use the
 * same key class for the entries to match.
 */
package ro.elsalin.kopilot.presentation.language.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // The key is lazy, so the class is named only when the map is read.
    @Binds
    @IntoMap
    @LazyClassKey(LanguageViewModel.class)
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Only the key's presence counts; the boolean holds no other data here.
    @Provides
    @IntoMap
    @LazyClassKey(LanguageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
