/*
 * Fills the apiManager field of an existing DownloadManager, either from the stored provider or
 * from a given ApiManager through the static method that DownloadManager_Factory also uses.
 */
package com.welvinia.musicapp.managers.download;

import com.welvinia.musicapp.managers.api.ApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManager_MembersInjector implements MembersInjector<DownloadManager> {
  private final Provider<ApiManager> apiManagerProvider;

  public DownloadManager_MembersInjector(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<DownloadManager> create(Provider<ApiManager> apiManagerProvider) {
    return new DownloadManager_MembersInjector(apiManagerProvider);
  }

  @Override
  public void injectMembers(DownloadManager instance) {
    injectApiManager(instance, apiManagerProvider.get());
  }

  public static void injectApiManager(DownloadManager instance, ApiManager apiManager) {
    // A direct field write, possible because apiManager is package-private and this class shares
    // its package.
    instance.apiManager = apiManager;
  }
}
