/*
 * Supplies SupportUseCase objects to Dagger from a credentials repository provider and a user data
 * repository provider. The graph builds the factory with create. get resolves both providers each
 * time and forwards them to newInstance, which calls the constructor, so this factory never reuses
 * a SupportUseCase.
 */
package ro.elsalin.kopilot.domain.use_case.support_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.repository.CredentialsRepository;
import ro.elsalin.kopilot.domain.repository.UserDataRepository;

public final class SupportUseCase_Factory implements Factory<SupportUseCase> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public SupportUseCase_Factory(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public SupportUseCase get() {
    return newInstance(credentialsRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static SupportUseCase_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new SupportUseCase_Factory(credentialsRepositoryProvider, userDataRepositoryProvider);
  }

  /**
   * Static path that takes repositories that are already resolved, for callers with no Provider at
   * hand. The arguments go to the constructor in the same order.
   */
  public static SupportUseCase newInstance(CredentialsRepository credentialsRepository,
      UserDataRepository userDataRepository) {
    return new SupportUseCase(credentialsRepository, userDataRepository);
  }
}
