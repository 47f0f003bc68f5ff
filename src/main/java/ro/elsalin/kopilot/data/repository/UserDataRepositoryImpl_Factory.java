/*
 * Dagger factory that builds a UserDataRepositoryImpl from a DatastoreApi and a KopilotApi. get()
 * resolves both providers when it runs and forwards the results to newInstance. create builds the
 * factory from providers, while newInstance takes already resolved objects.
 */
package ro.elsalin.kopilot.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.data.local.datastore.DatastoreApi;
import ro.elsalin.kopilot.data.remote.api.KopilotApi;

public final class UserDataRepositoryImpl_Factory implements Factory<UserDataRepositoryImpl> {
  private final Provider<DatastoreApi> dataStoreApiProvider;

  private final Provider<KopilotApi> kopilotApiProvider;

  public UserDataRepositoryImpl_Factory(Provider<DatastoreApi> dataStoreApiProvider,
      Provider<KopilotApi> kopilotApiProvider) {
    this.dataStoreApiProvider = dataStoreApiProvider;
    this.kopilotApiProvider = kopilotApiProvider;
  }

  @Override
  public UserDataRepositoryImpl get() {
    // Arguments are evaluated left to right, so the datastore provider is asked before the API
    // provider on every get() call.
    return newInstance(dataStoreApiProvider.get(), kopilotApiProvider.get());
  }

  public static UserDataRepositoryImpl_Factory create(Provider<DatastoreApi> dataStoreApiProvider,
      Provider<KopilotApi> kopilotApiProvider) {
    return new UserDataRepositoryImpl_Factory(dataStoreApiProvider, kopilotApiProvider);
  }

  public static UserDataRepositoryImpl newInstance(DatastoreApi dataStoreApi,
      KopilotApi kopilotApi) {
    return new UserDataRepositoryImpl(dataStoreApi, kopilotApi);
  }
}
