/*
 * Builds RoutesViewModel instances for Dagger. Each get call takes a RoutesUseCase from the stored
 * provider and hands it to newInstance, so every call yields a new view model.
 */
package ro.elsalin.kopilot.presentation.routes.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.routes_screen.RoutesUseCase;

public final class RoutesViewModel_Factory implements Factory<RoutesViewModel> {
  private final Provider<RoutesUseCase> routesUseCaseProvider;

  public RoutesViewModel_Factory(Provider<RoutesUseCase> routesUseCaseProvider) {
    this.routesUseCaseProvider = routesUseCaseProvider;
  }

  @Override
  public RoutesViewModel get() {
    // The provider is asked on every call, so whether view models share one use case depends on
    // how RoutesUseCase is scoped.
    return newInstance(routesUseCaseProvider.get());
  }

  public static RoutesViewModel_Factory create(Provider<RoutesUseCase> routesUseCaseProvider) {
    return new RoutesViewModel_Factory(routesUseCaseProvider);
  }

  public static RoutesViewModel newInstance(RoutesUseCase routesUseCase) {
    return new RoutesViewModel(routesUseCase);
  }
}
