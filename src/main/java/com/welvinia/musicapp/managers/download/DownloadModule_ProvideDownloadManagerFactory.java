/*
 * Dagger factory that produces IDownloadManager by fetching a DownloadManager from its provider
 * and passing it through provideDownloadManager.
 */
package com.welvinia.musicapp.managers.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<IDownloadManager> {
  private final DownloadModule module;

  /**
   * Each get calls this provider, so whether instances repeat depends on how the provider is
   * scoped.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadModule_ProvideDownloadManagerFactory(DownloadModule module,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public IDownloadManager get() {
    return provideInstance(module, downloadManagerProvider);
  }

  public static IDownloadManager provideInstance(DownloadModule module,
      Provider<DownloadManager> downloadManagerProvider) {
    // The DownloadManager is obtained first, then handed to the module, which returns it unchanged
    // as the interface.
    return proxyProvideDownloadManager(module, downloadManagerProvider.get());
  }

  public static DownloadModule_ProvideDownloadManagerFactory create(DownloadModule module,
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadModule_ProvideDownloadManagerFactory(module, downloadManagerProvider);
  }

  public static IDownloadManager proxyProvideDownloadManager(DownloadModule instance,
      DownloadManager downloadManager) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDownloadManager(downloadManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
