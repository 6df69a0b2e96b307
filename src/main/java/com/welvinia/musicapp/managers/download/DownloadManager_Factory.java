/*
 * Dagger factory for DownloadManager. Each get builds a new instance with the constructor, then
 * sets apiManager from the provider, so the field is filled before the object is returned.
 */
package com.welvinia.musicapp.managers.download;

import com.welvinia.musicapp.managers.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<ApiManager> apiManagerProvider;

  public DownloadManager_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DownloadManager get() {
    return provideInstance(apiManagerProvider);
  }

  public static DownloadManager provideInstance(Provider<ApiManager> apiManagerProvider) {
    DownloadManager instance = new DownloadManager();
    DownloadManager_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  public static DownloadManager_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new DownloadManager_Factory(apiManagerProvider);
  }

  /**
   * Builds an instance without setting apiManager; the field stays null until injectApiManager is
   * called.
   */
  public static DownloadManager newDownloadManager() {
    return new DownloadManager();
  }
}
