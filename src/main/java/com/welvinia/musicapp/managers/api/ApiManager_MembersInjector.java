/*
 * Fills ApiManager's injected client field after construction; the field is package-visible, so
 * this class in the same package can assign it directly.
 */
package com.welvinia.musicapp.managers.api;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiManager_MembersInjector implements MembersInjector<ApiManager> {
  private final Provider<OkHttpClient> clientProvider;

  public ApiManager_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<ApiManager> create(Provider<OkHttpClient> clientProvider) {
    return new ApiManager_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(ApiManager instance) {
    // Takes a fresh value from the provider on each call, then assigns it through injectClient.
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(ApiManager instance, OkHttpClient client) {
    instance.client = client;
  }
}
