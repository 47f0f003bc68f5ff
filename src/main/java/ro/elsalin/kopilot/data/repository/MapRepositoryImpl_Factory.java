/*
 * Dagger factory producing MapRepositoryImpl: create wraps a KopilotApi provider, and get()
 * resolves it and delegates to newInstance, the same constructor call used when the injector
 * already holds the API.
 */
package ro.elsalin.kopilot.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.data.remote.api.KopilotApi;

public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
  private final Provider<KopilotApi> kopilotApiProvider;

  public MapRepositoryImpl_Factory(Provider<KopilotApi> kopilotApiProvider) {
    this.kopilotApiProvider = kopilotApiProvider;
  }

  @Override
  public MapRepositoryImpl get() {
    // Resolution is deferred to this call rather than done in the constructor.
    return newInstance(kopilotApiProvider.get());
  }

  public static MapRepositoryImpl_Factory create(Provider<KopilotApi> kopilotApiProvider) {
    return new MapRepositoryImpl_Factory(kopilotApiProvider);
  }

  public static MapRepositoryImpl newInstance(KopilotApi kopilotApi) {
    return new MapRepositoryImpl(kopilotApi);
  }
}
