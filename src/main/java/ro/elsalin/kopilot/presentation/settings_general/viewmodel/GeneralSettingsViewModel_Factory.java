/*
 * Builds GeneralSettingsViewModel instances for Dagger. create stores a SettingsUseCase provider.
 * Each get call fetches a use case from that provider and passes it through newInstance to the
 * constructor.
 */
package ro.elsalin.kopilot.presentation.settings_general.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase;

public final class GeneralSettingsViewModel_Factory implements Factory<GeneralSettingsViewModel> {
  /**
   * Fetched again per get call, so use case sharing follows whatever scope the provider has.
   */
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public GeneralSettingsViewModel_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public GeneralSettingsViewModel get() {
    return newInstance(settingsUseCaseProvider.get());
  }

  public static GeneralSettingsViewModel_Factory create(
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new GeneralSettingsViewModel_Factory(settingsUseCaseProvider);
  }

  /**
   * Lets callers that already hold a SettingsUseCase build the view model without a provider.
   */
  public static GeneralSettingsViewModel newInstance(SettingsUseCase settingsUseCase) {
    return new GeneralSettingsViewModel(settingsUseCase);
  }
}
