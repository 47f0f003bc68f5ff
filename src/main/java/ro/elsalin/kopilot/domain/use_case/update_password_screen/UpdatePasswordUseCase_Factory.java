/*
 * Supplies UpdatePasswordUseCase objects to Dagger from a single credentials repository provider.
 * create wraps the provider. get resolves it on each call and passes the repository to
 * newInstance, which invokes the constructor, so each call gives a new instance.
 */
package ro.elsalin.kopilot.domain.use_case.update_password_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.repository.CredentialsRepository;

public final class UpdatePasswordUseCase_Factory implements Factory<UpdatePasswordUseCase> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  public UpdatePasswordUseCase_Factory(
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public UpdatePasswordUseCase get() {
    return newInstance(credentialsRepositoryProvider.get());
  }

  public static UpdatePasswordUseCase_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    return new UpdatePasswordUseCase_Factory(credentialsRepositoryProvider);
  }

  /**
   * Can also be called directly with a repository when no Provider is involved.
   */
  public static UpdatePasswordUseCase newInstance(CredentialsRepository credentialsRepository) {
    return new UpdatePasswordUseCase(credentialsRepository);
  }
}
