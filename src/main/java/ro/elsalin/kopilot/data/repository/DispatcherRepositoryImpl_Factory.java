/*
 * Dagger factory for DispatcherRepositoryImpl, whose one dependency is a KopilotApi; get()
 * resolves it through the stored provider and hands it to newInstance, which the injector may also
 * call directly.
 */
package ro.elsalin.kopilot.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.data.remote.api.KopilotApi;

public final class DispatcherRepositoryImpl_Factory implements Factory<DispatcherRepositoryImpl> {
  private final Provider<KopilotApi> kopilotApiProvider;

  public DispatcherRepositoryImpl_Factory(Provider<KopilotApi> kopilotApiProvider) {
    this.kopilotApiProvider = kopilotApiProvider;
  }

  @Override
  public DispatcherRepositoryImpl get() {
    // The provider is consulted on each get() call, not when the factory is built.
    return newInstance(kopilotApiProvider.get());
  }

  public static DispatcherRepositoryImpl_Factory create(Provider<KopilotApi> kopilotApiProvider) {
    return new DispatcherRepositoryImpl_Factory(kopilotApiProvider);
  }

  public static DispatcherRepositoryImpl newInstance(KopilotApi kopilotApi) {
    return new DispatcherRepositoryImpl(kopilotApi);
  }
}
