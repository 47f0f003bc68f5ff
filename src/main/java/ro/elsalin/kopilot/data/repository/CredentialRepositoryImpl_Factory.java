/*
 * Dagger factory that builds a CredentialRepositoryImpl from a DatastoreApi and a KopilotApi. The
 * injector can keep an instance and call get(), which pulls both dependencies from their providers
 * at that moment, or call the static newInstance with objects it already holds. create is the
 * static entry point for the provider path.
 */
package ro.elsalin.kopilot.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.data.local.datastore.DatastoreApi;
import ro.elsalin.kopilot.data.remote.api.KopilotApi;

public final class CredentialRepositoryImpl_Factory implements Factory<CredentialRepositoryImpl> {
  private final Provider<DatastoreApi> dataStoreApiProvider;

  private final Provider<KopilotApi> kopilotApiProvider;

  public CredentialRepositoryImpl_Factory(Provider<DatastoreApi> dataStoreApiProvider,
      Provider<KopilotApi> kopilotApiProvider) {
    this.dataStoreApiProvider = dataStoreApiProvider;
    this.kopilotApiProvider = kopilotApiProvider;
  }

  @Override
  public CredentialRepositoryImpl get() {
    // Java evaluates arguments left to right, so the datastore provider is queried before the API
    // provider, and a new pair is requested on each get() call.
    return newInstance(dataStoreApiProvider.get(), kopilotApiProvider.get());
  }

  public static CredentialRepositoryImpl_Factory create(
      Provider<DatastoreApi> dataStoreApiProvider, Provider<KopilotApi> kopilotApiProvider) {
    return new CredentialRepositoryImpl_Factory(dataStoreApiProvider, kopilotApiProvider);
  }

  public static CredentialRepositoryImpl newInstance(DatastoreApi dataStoreApi,
      KopilotApi kopilotApi) {
    return new CredentialRepositoryImpl(dataStoreApi, kopilotApi);
  }
}
