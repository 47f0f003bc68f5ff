/*
 * Builds OfflineMapsViewModel instances for Dagger from a provider of OfflineMapsSettingsManager.
 * On each call, get takes one manager from the provider and passes it to newInstance, which
 * constructs the view model. OfflineMapsFragment_MembersInjector takes a provider of the same
 * type, so the fragment and its view model may receive the same manager, depending on how that
 * provider is scoped.
 */
package ro.elsalin.kopilot.presentation.offline_maps.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineMapsViewModel_Factory implements Factory<OfflineMapsViewModel> {
  private final Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider;

  public OfflineMapsViewModel_Factory(
      Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider) {
    this.offlineMapsManagerProvider = offlineMapsManagerProvider;
  }

  @Override
  public OfflineMapsViewModel get() {
    // Every call builds a new view model and asks the provider again.
    return newInstance(offlineMapsManagerProvider.get());
  }

  public static OfflineMapsViewModel_Factory create(
      Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider) {
    return new OfflineMapsViewModel_Factory(offlineMapsManagerProvider);
  }

  public static OfflineMapsViewModel newInstance(
      OfflineMapsSettingsManager offlineMapsManager) {
    return new OfflineMapsViewModel(offlineMapsManager);
  }
}
