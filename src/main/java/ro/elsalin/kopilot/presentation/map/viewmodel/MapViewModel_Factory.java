/*
 * Builds MapViewModel instances for Dagger from a provider of MapUseCase. On each call, get reads
 * one use case from the provider and passes it to newInstance, which calls the constructor
 * directly. The static create method wraps a given provider in a new factory.
 */
package ro.elsalin.kopilot.presentation.map.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.map_screen.MapUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<MapUseCase> mapUseCaseProvider;

  public MapViewModel_Factory(Provider<MapUseCase> mapUseCaseProvider) {
    this.mapUseCaseProvider = mapUseCaseProvider;
  }

  @Override
  public MapViewModel get() {
    // A new view model results on every call; reuse is left to the caller.
    return newInstance(mapUseCaseProvider.get());
  }

  public static MapViewModel_Factory create(Provider<MapUseCase> mapUseCaseProvider) {
    return new MapViewModel_Factory(mapUseCaseProvider);
  }

  public static MapViewModel newInstance(MapUseCase mapUseCase) {
    return new MapViewModel(mapUseCase);
  }
}
