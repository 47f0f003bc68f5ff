/*
 * A Dagger factory that builds DatastoreApi from an Application taken from its provider. Each
 * get() resolves the provider and constructs a new DatastoreApi. newInstance lets callers pass the
 * Application directly, without a provider.
 */
package ro.elsalin.kopilot.data.local.datastore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatastoreApi_Factory implements Factory<DatastoreApi> {
  private final Provider<Application> applicationProvider;

  public DatastoreApi_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatastoreApi get() {
    return newInstance(applicationProvider.get());
  }

  public static DatastoreApi_Factory create(Provider<Application> applicationProvider) {
    return new DatastoreApi_Factory(applicationProvider);
  }

  public static DatastoreApi newInstance(Application application) {
    return new DatastoreApi(application);
  }
}
