/*
 * Supplies DispatcherViewModel objects to Dagger from a DispatcherUseCase provider. create wraps
 * the provider. Each get resolves it and passes the use case through newInstance to the
 * constructor, so every call yields a new view model.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.dispatcher_usecase.DispatcherUseCase;

public final class DispatcherViewModel_Factory implements Factory<DispatcherViewModel> {
  private final Provider<DispatcherUseCase> useCaseProvider;

  public DispatcherViewModel_Factory(Provider<DispatcherUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DispatcherViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static DispatcherViewModel_Factory create(Provider<DispatcherUseCase> useCaseProvider) {
    return new DispatcherViewModel_Factory(useCaseProvider);
  }

  /**
   * Can be called directly when a use case is already at hand.
   */
  public static DispatcherViewModel newInstance(DispatcherUseCase useCase) {
    return new DispatcherViewModel(useCase);
  }
}
