/*
 * Builds ApiManager instances: the no-argument constructor runs first, then the members injector
 * sets the client taken from the provider.
 */
package com.welvinia.musicapp.managers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<OkHttpClient> clientProvider;

  public ApiManager_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiManager get() {
    // Each get call builds a new instance; any sharing depends on how the caller scopes this
    // factory.
    return provideInstance(clientProvider);
  }

  public static ApiManager provideInstance(Provider<OkHttpClient> clientProvider) {
    ApiManager instance = new ApiManager();
    ApiManager_MembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  public static ApiManager_Factory create(Provider<OkHttpClient> clientProvider) {
    return new ApiManager_Factory(clientProvider);
  }

  /**
   * Returns an instance whose client is still unset; the client must be injected before search or
   * download is used.
   */
  public static ApiManager newApiManager() {
    return new ApiManager();
  }
}
