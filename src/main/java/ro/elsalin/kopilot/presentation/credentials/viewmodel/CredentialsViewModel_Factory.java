/*
 * Supplies CredentialsViewModel objects to Dagger from a CredentialsUseCase provider. create wraps
 * the provider. Each get resolves it and passes the use case through newInstance to the
 * constructor, so every call yields a new view model rather than a shared one.
 */
package ro.elsalin.kopilot.presentation.credentials.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.credentials_screen.CredentialsUseCase;

public final class CredentialsViewModel_Factory implements Factory<CredentialsViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  public CredentialsViewModel_Factory(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
  }

  @Override
  public CredentialsViewModel get() {
    return newInstance(credentialsUseCaseProvider.get());
  }

  public static CredentialsViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider) {
    return new CredentialsViewModel_Factory(credentialsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold a use case.
   */
  public static CredentialsViewModel newInstance(CredentialsUseCase credentialsUseCase) {
    return new CredentialsViewModel(credentialsUseCase);
  }
}
