/*
 * Builds RouteSettingsViewModel instances for Dagger from a SettingsUseCase provider. create()
 * wraps the provider, and each get() takes a use case from it and passes it to newInstance(),
 * which calls the constructor.
 */
package ro.elsalin.kopilot.presentation.settings_route.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase;

public final class RouteSettingsViewModel_Factory implements Factory<RouteSettingsViewModel> {
  /**
   * The provider is kept instead of a resolved use case, so the use case is fetched at each get()
   * call and not when the factory is built.
   */
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public RouteSettingsViewModel_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public RouteSettingsViewModel get() {
    return newInstance(settingsUseCaseProvider.get());
  }

  public static RouteSettingsViewModel_Factory create(
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new RouteSettingsViewModel_Factory(settingsUseCaseProvider);
  }

  /**
   * Static entry point that builds the view model straight from a use case, without a provider.
   */
  public static RouteSettingsViewModel newInstance(SettingsUseCase settingsUseCase) {
    return new RouteSettingsViewModel(settingsUseCase);
  }
}
