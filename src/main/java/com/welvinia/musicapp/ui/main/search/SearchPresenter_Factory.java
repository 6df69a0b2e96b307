/*
 * Builds SearchPresenter instances for Dagger by constructing an empty presenter and then writing
 * its six manager fields through the static setters of SearchPresenter_MembersInjector. The six
 * providers are kept for the factory's lifetime. get and provideInstance call each provider once
 * per presenter built, always in the same order: search, data, download, media, bus, analytics.
 * Nothing is cached here, so every get returns a new object, and any reuse depends on how the
 * surrounding graph wraps this factory.
 */
package com.welvinia.musicapp.ui.main.search;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.data.IDataManager;
import com.welvinia.musicapp.managers.download.IDownloadManager;
import com.welvinia.musicapp.managers.media.IMediaManager;
import com.welvinia.musicapp.managers.search.ISearchManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V only fixes the presenter's generic parameter and is erased at runtime, so one factory class
 * serves any ISearchView subtype.
 */
public final class SearchPresenter_Factory<V extends ISearchView>
  implements Factory<SearchPresenter<V>> {
  private final Provider<ISearchManager> searchManagerProvider;

  private final Provider<IDataManager> dataManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<IMediaManager> mediaManagerProvider;

  private final Provider<BusManager> busProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SearchPresenter_Factory(Provider<ISearchManager> searchManagerProvider,
      Provider<IDataManager> dataManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IMediaManager> mediaManagerProvider, Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.searchManagerProvider = searchManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.busProvider = busProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchPresenter<V> get() {
    // Delegates to the static builder, so the instance path and callers that hold providers but no
    // factory run the same injection sequence.
    return provideInstance(searchManagerProvider, dataManagerProvider, downloadManagerProvider,
        mediaManagerProvider, busProvider, analyticsManagerProvider);
  }

  public static <V extends ISearchView> SearchPresenter<V> provideInstance(
      Provider<ISearchManager> searchManagerProvider, Provider<IDataManager> dataManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IMediaManager> mediaManagerProvider, Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    // The no-argument constructor runs first and the fields below are assigned only after it
    // returns, so the presenter's constructor cannot see any of them.
    SearchPresenter<V> instance = new SearchPresenter<V>();
    SearchPresenter_MembersInjector.injectSearchManager(instance, searchManagerProvider.get());
    SearchPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    SearchPresenter_MembersInjector.injectDownloadManager(instance,
        downloadManagerProvider.get());
    SearchPresenter_MembersInjector.injectMediaManager(instance, mediaManagerProvider.get());
    SearchPresenter_MembersInjector.injectBus(instance, busProvider.get());
    SearchPresenter_MembersInjector.injectAnalyticsManager(instance,
        analyticsManagerProvider.get());
    return instance;
  }

  public static <V extends ISearchView> SearchPresenter_Factory<V> create(
      Provider<ISearchManager> searchManagerProvider,
      Provider<IDataManager> dataManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IMediaManager> mediaManagerProvider, Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SearchPresenter_Factory<V>(searchManagerProvider, dataManagerProvider,
        downloadManagerProvider, mediaManagerProvider, busProvider, analyticsManagerProvider);
  }

  /**
   * Returns a presenter with none of the six fields written; a caller that needs them must inject
   * them, for example with SearchPresenter_MembersInjector.injectMembers, before use.
   */
  public static <V extends ISearchView> SearchPresenter<V> newSearchPresenter() {
    return new SearchPresenter<V>();
  }
}
