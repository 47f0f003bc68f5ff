/*
 * Builds ChangePasswordViewModel instances for Dagger. The factory stores an UpdatePasswordUseCase
 * provider, and each get call fetches a use case from it. newInstance then hands that use case to
 * the view model's constructor.
 */
package ro.elsalin.kopilot.presentation.settings_change_password.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.update_password_screen.UpdatePasswordUseCase;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Read on every get call, so the provider's scope decides whether view models share a use case.
   */
  private final Provider<UpdatePasswordUseCase> useCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<UpdatePasswordUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<UpdatePasswordUseCase> useCaseProvider) {
    return new ChangePasswordViewModel_Factory(useCaseProvider);
  }

  /**
   * Static entry that skips the provider when the caller already has a use case.
   */
  public static ChangePasswordViewModel newInstance(UpdatePasswordUseCase useCase) {
    return new ChangePasswordViewModel(useCase);
  }
}
