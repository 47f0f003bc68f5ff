/*
 * Builds AccountSettingsViewModel instances for Dagger. create wraps a SettingsUseCase provider.
 * Each get call asks that provider for a use case and passes it to newInstance, which calls the
 * constructor.
 */
package ro.elsalin.kopilot.presentation.settings_account.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  /**
   * Queried on every get call, so whether view models share one use case depends on the provider's
   * scope.
   */
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public AccountSettingsViewModel_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    return newInstance(settingsUseCaseProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new AccountSettingsViewModel_Factory(settingsUseCaseProvider);
  }

  /**
   * Static, so code that already holds a use case can build the view model without a factory
   * instance.
   */
  public static AccountSettingsViewModel newInstance(SettingsUseCase settingsUseCase) {
    return new AccountSettingsViewModel(settingsUseCase);
  }
}
