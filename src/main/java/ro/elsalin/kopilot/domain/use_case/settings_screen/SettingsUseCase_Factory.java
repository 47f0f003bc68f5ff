/*
 * Builds SettingsUseCase objects for Dagger from four providers: a credentials repository, a user
 * data repository, a second credentials repository and a vehicle settings repository. The graph
 * obtains the factory through create. Each get call resolves every provider afresh and hands the
 * results to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready objects, without any providers.
 */
package ro.elsalin.kopilot.domain.use_case.settings_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.domain.repository.CredentialsRepository;
import ro.elsalin.kopilot.domain.repository.UserDataRepository;
import ro.elsalin.kopilot.domain.repository.VehicleSettingsRepository;

public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  /**
   * Two fields hold CredentialsRepository providers, and each is resolved with its own get call.
   * Whether both constructor arguments end up as the same object therefore depends on how that
   * binding is scoped.
   */
  private final Provider<CredentialsRepository> repositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<VehicleSettingsRepository> vehicleSettingsRepositoryProvider;

  public SettingsUseCase_Factory(Provider<CredentialsRepository> repositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<VehicleSettingsRepository> vehicleSettingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.vehicleSettingsRepositoryProvider = vehicleSettingsRepositoryProvider;
  }

  @Override
  public SettingsUseCase get() {
    // Argument order follows the constructor: repository, user data, credentials, then vehicle
    // settings. The two CredentialsRepository values fill the first and third slots.
    return newInstance(repositoryProvider.get(), userDataRepositoryProvider.get(), credentialsRepositoryProvider.get(), vehicleSettingsRepositoryProvider.get());
  }

  public static SettingsUseCase_Factory create(
      Provider<CredentialsRepository> repositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<VehicleSettingsRepository> vehicleSettingsRepositoryProvider) {
    return new SettingsUseCase_Factory(repositoryProvider, userDataRepositoryProvider, credentialsRepositoryProvider, vehicleSettingsRepositoryProvider);
  }

  public static SettingsUseCase newInstance(CredentialsRepository repository,
      UserDataRepository userDataRepository, CredentialsRepository credentialsRepository,
      VehicleSettingsRepository vehicleSettingsRepository) {
    return new SettingsUseCase(repository, userDataRepository, credentialsRepository, vehicleSettingsRepository);
  }
}
