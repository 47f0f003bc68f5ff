/*
 * Builds RidesViewModel instances for Dagger. Each get call takes a RidesUseCase from the stored
 * provider and hands it to newInstance, so every call yields a new view model.
 */
package ro.elsalin.kopilot.presentation.rides.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.rides_screen.RidesUseCase;

public final class RidesViewModel_Factory implements Factory<RidesViewModel> {
  private final Provider<RidesUseCase> ridesUseCaseProvider;

  public RidesViewModel_Factory(Provider<RidesUseCase> ridesUseCaseProvider) {
    this.ridesUseCaseProvider = ridesUseCaseProvider;
  }

  @Override
  public RidesViewModel get() {
    // The provider is asked on every call, so whether view models share one use case depends on
    // how RidesUseCase is scoped.
    return newInstance(ridesUseCaseProvider.get());
  }

  public static RidesViewModel_Factory create(Provider<RidesUseCase> ridesUseCaseProvider) {
    return new RidesViewModel_Factory(ridesUseCaseProvider);
  }

  public static RidesViewModel newInstance(RidesUseCase ridesUseCase) {
    return new RidesViewModel(ridesUseCase);
  }
}
