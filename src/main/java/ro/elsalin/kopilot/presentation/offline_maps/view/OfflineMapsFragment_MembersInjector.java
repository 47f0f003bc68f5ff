/*
 * Fills the offlineMapsManager field of an OfflineMapsFragment. The injectMembers method asks the
 * provider for an OfflineMapsSettingsManager and hands it to the static injectOfflineMapsManager,
 * which assigns the field directly. The field is set only when injection runs, so the fragment
 * holds no manager before that point.
 */
package ro.elsalin.kopilot.presentation.offline_maps.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OfflineMapsFragment_MembersInjector implements MembersInjector<OfflineMapsFragment> {
  private final Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider;

  public OfflineMapsFragment_MembersInjector(
      Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider) {
    this.offlineMapsManagerProvider = offlineMapsManagerProvider;
  }

  // Returns the instance typed as MembersInjector, so callers rely only on injectMembers.
  public static MembersInjector<OfflineMapsFragment> create(
      Provider<OfflineMapsSettingsManager> offlineMapsManagerProvider) {
    return new OfflineMapsFragment_MembersInjector(offlineMapsManagerProvider);
  }

  @Override
  public void injectMembers(OfflineMapsFragment instance) {
    // The provider is queried on each injection, so two fragments share a manager only if the
    // provider returns the same one.
    injectOfflineMapsManager(instance, offlineMapsManagerProvider.get());
  }

  public static void injectOfflineMapsManager(OfflineMapsFragment instance,
      OfflineMapsSettingsManager offlineMapsManager) {
    // There is no null check, so the value is stored as given.
    instance.offlineMapsManager = offlineMapsManager;
  }
}
