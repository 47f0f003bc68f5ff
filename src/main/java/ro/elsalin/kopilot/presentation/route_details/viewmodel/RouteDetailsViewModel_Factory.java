/*
 * Builds RouteDetailsViewModel instances for Dagger. Each get call asks the stored provider for a
 * RoutesRidesUseCase and passes it to newInstance, so every call returns a new view model.
 */
package ro.elsalin.kopilot.presentation.route_details.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.routes_rides_screen.RoutesRidesUseCase;

public final class RouteDetailsViewModel_Factory implements Factory<RouteDetailsViewModel> {
  private final Provider<RoutesRidesUseCase> useCaseProvider;

  public RouteDetailsViewModel_Factory(Provider<RoutesRidesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RouteDetailsViewModel get() {
    // The provider is asked on every call, so whether view models share one use case depends on
    // how RoutesRidesUseCase is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static RouteDetailsViewModel_Factory create(
      Provider<RoutesRidesUseCase> useCaseProvider) {
    return new RouteDetailsViewModel_Factory(useCaseProvider);
  }

  public static RouteDetailsViewModel newInstance(RoutesRidesUseCase useCase) {
    return new RouteDetailsViewModel(useCase);
  }
}
