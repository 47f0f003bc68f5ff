/*
 * Dagger factory for NavigationRepositoryImpl, built from a single KopilotApi; get() resolves the
 * stored provider and passes the result to newInstance, which can also be called on its own with a
 * ready instance.
 */
package ro.elsalin.kopilot.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ro.elsalin.kopilot.data.remote.api.KopilotApi;

public final class NavigationRepositoryImpl_Factory implements Factory<NavigationRepositoryImpl> {
  private final Provider<KopilotApi> kopilotApiProvider;

  public NavigationRepositoryImpl_Factory(Provider<KopilotApi> kopilotApiProvider) {
    this.kopilotApiProvider = kopilotApiProvider;
  }

  @Override
  public NavigationRepositoryImpl get() {
    // The provider is queried on each get() call, not at construction time.
    return newInstance(kopilotApiProvider.get());
  }

  public static NavigationRepositoryImpl_Factory create(Provider<KopilotApi> kopilotApiProvider) {
    return new NavigationRepositoryImpl_Factory(kopilotApiProvider);
  }

  public static NavigationRepositoryImpl newInstance(KopilotApi kopilotApi) {
    return new NavigationRepositoryImpl(kopilotApi);
  }
}
