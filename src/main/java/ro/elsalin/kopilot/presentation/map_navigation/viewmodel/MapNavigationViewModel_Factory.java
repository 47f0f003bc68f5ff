/*
 * Builds MapNavigationViewModel instances for Dagger from three providers: one each for
 * MapUseCase, SplashUseCase and SettingsUseCase. The constructor stores them, and get pulls one
 * value from each provider and passes all three to newInstance. That method calls the view model
 * constructor in the same order. The static create method builds the factory from providers, and
 * newInstance lets callers that already hold the use cases skip the providers entirely.
 */
package ro.elsalin.kopilot.presentation.map_navigation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.map_screen.MapUseCase;
import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase;
import ro.elsalin.kopilot.domain.use_case.splash_screen.SplashUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapNavigationViewModel_Factory implements Factory<MapNavigationViewModel> {
  private final Provider<MapUseCase> mapUseCaseProvider;

  private final Provider<SplashUseCase> splashUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public MapNavigationViewModel_Factory(Provider<MapUseCase> mapUseCaseProvider,
      Provider<SplashUseCase> splashUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.mapUseCaseProvider = mapUseCaseProvider;
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public MapNavigationViewModel get() {
    // The providers are read left to right each time, so every call makes a new view model and
    // asks each provider again. The order of the arguments must match the parameter order of
    // newInstance.
    return newInstance(mapUseCaseProvider.get(), splashUseCaseProvider.get(), settingsUseCaseProvider.get());
  }

  public static MapNavigationViewModel_Factory create(Provider<MapUseCase> mapUseCaseProvider,
      Provider<SplashUseCase> splashUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new MapNavigationViewModel_Factory(mapUseCaseProvider, splashUseCaseProvider, settingsUseCaseProvider);
  }

  // This is the one place that calls the constructor, so a change to the view model's constructor
  // parameters must be mirrored here and in the three fields.
  public static MapNavigationViewModel newInstance(MapUseCase mapUseCase,
      SplashUseCase splashUseCase, SettingsUseCase settingsUseCase) {
    return new MapNavigationViewModel(mapUseCase, splashUseCase, settingsUseCase);
  }
}
