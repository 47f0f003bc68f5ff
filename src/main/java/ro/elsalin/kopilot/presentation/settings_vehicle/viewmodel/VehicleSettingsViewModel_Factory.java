/*
 * Builds VehicleSettingsViewModel instances for Dagger from a SettingsUseCase provider. create()
 * wraps the provider, and each get() pulls a use case from it and hands it to newInstance(), which
 * runs the constructor.
 */
package ro.elsalin.kopilot.presentation.settings_vehicle.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase;

public final class VehicleSettingsViewModel_Factory implements Factory<VehicleSettingsViewModel> {
  /**
   * A provider rather than a use case, so the use case is looked up on each get() call and not
   * when the factory is created.
   */
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public VehicleSettingsViewModel_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public VehicleSettingsViewModel get() {
    return newInstance(settingsUseCaseProvider.get());
  }

  public static VehicleSettingsViewModel_Factory create(
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new VehicleSettingsViewModel_Factory(settingsUseCaseProvider);
  }

  /**
   * Static path that builds the view model directly from a use case, with no provider involved.
   */
  public static VehicleSettingsViewModel newInstance(SettingsUseCase settingsUseCase) {
    return new VehicleSettingsViewModel(settingsUseCase);
  }
}
