/*
 * Builds RideDetailsViewModel instances for Dagger. Each get call asks the stored provider for a
 * RoutesRidesUseCase and passes it to newInstance, so every call returns a new view model.
 */
package ro.elsalin.kopilot.presentation.ride_details.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.routes_rides_screen.RoutesRidesUseCase;

public final class RideDetailsViewModel_Factory implements Factory<RideDetailsViewModel> {
  private final Provider<RoutesRidesUseCase> useCaseProvider;

  public RideDetailsViewModel_Factory(Provider<RoutesRidesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RideDetailsViewModel get() {
    // The provider is asked on every call, so whether view models share one use case depends on
    // how RoutesRidesUseCase is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static RideDetailsViewModel_Factory create(Provider<RoutesRidesUseCase> useCaseProvider) {
    return new RideDetailsViewModel_Factory(useCaseProvider);
  }

  public static RideDetailsViewModel newInstance(RoutesRidesUseCase useCase) {
    return new RideDetailsViewModel(useCase);
  }
}
