/*
 * Fills the injectable field of an existing OfflineMapsSettingsFragment. injectMembers takes one
 * OfflineMapsSettingsManager from the stored provider. It then passes that manager to the static
 * injectOfflineMapsSettingsManager, which assigns it straight to the fragment's field. The
 * fragment must already be constructed, since only its field is set here.
 */
package ro.elsalin.kopilot.presentation.settings_offline_maps.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager;

public final class OfflineMapsSettingsFragment_MembersInjector implements MembersInjector<OfflineMapsSettingsFragment> {
  private final Provider<OfflineMapsSettingsManager> offlineMapsSettingsManagerProvider;

  public OfflineMapsSettingsFragment_MembersInjector(
      Provider<OfflineMapsSettingsManager> offlineMapsSettingsManagerProvider) {
    this.offlineMapsSettingsManagerProvider = offlineMapsSettingsManagerProvider;
  }

  public static MembersInjector<OfflineMapsSettingsFragment> create(
      Provider<OfflineMapsSettingsManager> offlineMapsSettingsManagerProvider) {
    return new OfflineMapsSettingsFragment_MembersInjector(offlineMapsSettingsManagerProvider);
  }

  @Override
  public void injectMembers(OfflineMapsSettingsFragment instance) {
    // One provider call per injection, so each fragment receives whatever instance the provider's
    // scope yields.
    injectOfflineMapsSettingsManager(instance, offlineMapsSettingsManagerProvider.get());
  }

  /**
   * Static, so a caller holding a manager can set the field without building this injector.
   */
  public static void injectOfflineMapsSettingsManager(
      OfflineMapsSettingsFragment instance,
      OfflineMapsSettingsManager offlineMapsSettingsManager) {
    // A direct field write, which needs the fragment's field to be non-private and reachable from
    // this package.
    instance.offlineMapsSettingsManager = offlineMapsSettingsManager;
  }
}
