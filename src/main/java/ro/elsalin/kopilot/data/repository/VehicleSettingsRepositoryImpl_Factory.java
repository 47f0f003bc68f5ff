/*
 * Dagger factory that assembles a VehicleSettingsRepositoryImpl from four Room DAOs, one per truck
 * class named in the DAO types. The four providers are stored at construction and resolved only
 * when get() runs, then passed by position to newInstance. create and newInstance are the static
 * entry points, used depending on whether the injector holds providers or resolved DAOs.
 */
package ro.elsalin.kopilot.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.data.local.room.dao.Truck18ToneDao;
import ro.elsalin.kopilot.data.local.room.dao.Truck3ToneDao;
import ro.elsalin.kopilot.data.local.room.dao.Truck40ToneDao;
import ro.elsalin.kopilot.data.local.room.dao.Truck7ToneDao;

public final class VehicleSettingsRepositoryImpl_Factory implements Factory<VehicleSettingsRepositoryImpl> {
  private final Provider<Truck3ToneDao> truck3ToneDaoProvider;

  private final Provider<Truck7ToneDao> truck7ToneDaoProvider;

  private final Provider<Truck18ToneDao> truck18ToneDaoProvider;

  private final Provider<Truck40ToneDao> truck40ToneDaoProvider;

  public VehicleSettingsRepositoryImpl_Factory(Provider<Truck3ToneDao> truck3ToneDaoProvider,
      Provider<Truck7ToneDao> truck7ToneDaoProvider,
      Provider<Truck18ToneDao> truck18ToneDaoProvider,
      Provider<Truck40ToneDao> truck40ToneDaoProvider) {
    this.truck3ToneDaoProvider = truck3ToneDaoProvider;
    this.truck7ToneDaoProvider = truck7ToneDaoProvider;
    this.truck18ToneDaoProvider = truck18ToneDaoProvider;
    this.truck40ToneDaoProvider = truck40ToneDaoProvider;
  }

  @Override
  public VehicleSettingsRepositoryImpl get() {
    // The four parameters have distinct types in the order 3, 7, 18, 40, so a reordering here
    // fails to compile rather than silently swapping DAOs. The providers are queried in that same
    // left-to-right order.
    return newInstance(truck3ToneDaoProvider.get(), truck7ToneDaoProvider.get(), truck18ToneDaoProvider.get(), truck40ToneDaoProvider.get());
  }

  public static VehicleSettingsRepositoryImpl_Factory create(
      Provider<Truck3ToneDao> truck3ToneDaoProvider,
      Provider<Truck7ToneDao> truck7ToneDaoProvider,
      Provider<Truck18ToneDao> truck18ToneDaoProvider,
      Provider<Truck40ToneDao> truck40ToneDaoProvider) {
    return new VehicleSettingsRepositoryImpl_Factory(truck3ToneDaoProvider, truck7ToneDaoProvider, truck18ToneDaoProvider, truck40ToneDaoProvider);
  }

  public static VehicleSettingsRepositoryImpl newInstance(Truck3ToneDao truck3ToneDao,
      Truck7ToneDao truck7ToneDao, Truck18ToneDao truck18ToneDao, Truck40ToneDao truck40ToneDao) {
    return new VehicleSettingsRepositoryImpl(truck3ToneDao, truck7ToneDao, truck18ToneDao, truck40ToneDao);
  }
}
