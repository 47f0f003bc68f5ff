/*
 * Builds OfflineMapsSettingsViewModel instances for Dagger. create stores a provider of
 * OfflineMapsSettingsManager. Each get call fetches a manager from that provider and passes it to
 * newInstance, which calls the constructor. The manager type is the same one injected into the
 * fragment.
 */
package ro.elsalin.kopilot.presentation.settings_offline_maps.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager;

public final class OfflineMapsSettingsViewModel_Factory implements Factory<OfflineMapsSettingsViewModel> {
  /**
   * Queried on every get call, so sharing a manager with the fragment depends on the provider's
   * scope.
   */
  private final Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider;

  public OfflineMapsSettingsViewModel_Factory(
      Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider) {
    this.offlineMapsManagerProvider = offlineMapsManagerProvider;
  }

  @Override
  public OfflineMapsSettingsViewModel get() {
    return newInstance(offlineMapsManagerProvider.get());
  }

  public static OfflineMapsSettingsViewModel_Factory create(
      Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider) {
    return new OfflineMapsSettingsViewModel_Factory(offlineMapsManagerProvider);
  }

  /**
   * Static construction path for callers that already hold a manager.
   */
  public static OfflineMapsSettingsViewModel newInstance(
      OfflineMapsSettingsManager offlineMapsManager) {
    return new OfflineMapsSettingsViewModel(offlineMapsManager);
  }
}
