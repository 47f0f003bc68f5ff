/*
 * Supplies SplashUseCase objects to Dagger from a credentials repository provider and a user data
 * repository provider. create wraps the providers in a factory. Each get resolves both providers
 * and passes them through newInstance to the constructor, so every get yields a new SplashUseCase.
 */
package ro.elsalin.kopilot.domain.use_case.splash_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.repository.CredentialsRepository;
import ro.elsalin.kopilot.domain.repository.UserDataRepository;

public final class SplashUseCase_Factory implements Factory<SplashUseCase> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public SplashUseCase_Factory(Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public SplashUseCase get() {
    // Both providers are resolved on every call, credentials first, and this factory caches
    // nothing between calls.
    return newInstance(credentialsRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static SplashUseCase_Factory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new SplashUseCase_Factory(credentialsRepositoryProvider, userDataRepositoryProvider);
  }

  public static SplashUseCase newInstance(CredentialsRepository credentialsRepository,
      UserDataRepository userDataRepository) {
    return new SplashUseCase(credentialsRepository, userDataRepository);
  }
}
