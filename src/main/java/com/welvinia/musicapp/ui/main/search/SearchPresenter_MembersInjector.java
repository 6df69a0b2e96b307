/*
 * Fills the six manager fields of an already constructed SearchPresenter, either all at once
 * through injectMembers or one at a time through the static setters that SearchPresenter_Factory
 * also calls. The fields are written directly, so they must be visible from this package. No value
 * is checked, so a provider that returns null leaves that field null. Each injectMembers call asks
 * every provider again, in the same order the factory uses.
 */
package com.welvinia.musicapp.ui.main.search;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.data.IDataManager;
import com.welvinia.musicapp.managers.download.IDownloadManager;
import com.welvinia.musicapp.managers.media.IMediaManager;
import com.welvinia.musicapp.managers.search.ISearchManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injection asks for the dependency at the moment it
 * runs.
 */
public final class SearchPresenter_MembersInjector<V extends ISearchView>
  implements MembersInjector<SearchPresenter<V>> {
  private final Provider<ISearchManager> searchManagerProvider;

  private final Provider<IDataManager> dataManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<IMediaManager> mediaManagerProvider;

  private final Provider<BusManager> busProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SearchPresenter_MembersInjector(Provider<ISearchManager> searchManagerProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, with V inferred from the call
   * site.
   */
  public static <V extends ISearchView> MembersInjector<SearchPresenter<V>> create(
      Provider<ISearchManager> searchManagerProvider,
      Provider<IDataManager> dataManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IMediaManager> mediaManagerProvider, Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SearchPresenter_MembersInjector<V>(searchManagerProvider, dataManagerProvider,
        downloadManagerProvider, mediaManagerProvider, busProvider, analyticsManagerProvider);
  }

  /**
   * Calling this twice on one presenter overwrites all six fields with whatever the providers
   * return the second time.
   */
  @Override
  public void injectMembers(SearchPresenter<V> instance) {
    injectSearchManager(instance, searchManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each static setter is a plain field store with no null check or side effect, and the factory
   * calls them directly after new, so renaming a field in SearchPresenter means changing the
   * matching setter.
   */
  public static <V extends ISearchView> void injectSearchManager(SearchPresenter<V> instance,
      ISearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static <V extends ISearchView> void injectDataManager(SearchPresenter<V> instance,
      IDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static <V extends ISearchView> void injectDownloadManager(SearchPresenter<V> instance,
      IDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static <V extends ISearchView> void injectMediaManager(SearchPresenter<V> instance,
      IMediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  /**
   * Unlike the other five dependencies, the bus field takes the concrete BusManager class rather
   * than an interface.
   */
  public static <V extends ISearchView> void injectBus(SearchPresenter<V> instance,
      BusManager bus) {
    instance.bus = bus;
  }

  public static <V extends ISearchView> void injectAnalyticsManager(SearchPresenter<V> instance,
      IAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
