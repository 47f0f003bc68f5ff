/*
 * Builds SplashViewModel instances for Dagger from a SplashUseCase provider. create() wraps the
 * provider, and each get() takes a use case from it and passes it to newInstance(), which calls
 * the constructor.
 */
package ro.elsalin.kopilot.presentation.splash.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.splash_screen.SplashUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The provider is stored, so the use case is fetched at each get() call and not when the factory
   * is built.
   */
  private final Provider<SplashUseCase> splashUseCaseProvider;

  public SplashViewModel_Factory(Provider<SplashUseCase> splashUseCaseProvider) {
    this.splashUseCaseProvider = splashUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(splashUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SplashUseCase> splashUseCaseProvider) {
    return new SplashViewModel_Factory(splashUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case, without a provider.
   */
  public static SplashViewModel newInstance(SplashUseCase splashUseCase) {
    return new SplashViewModel(splashUseCase);
  }
}
