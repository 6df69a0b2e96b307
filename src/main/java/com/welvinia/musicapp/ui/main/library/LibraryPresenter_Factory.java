/*
 * Builds LibraryPresenter instances by calling the no-argument constructor and then filling the
 * presenter's six dependency fields through the static setters of
 * LibraryPresenter_MembersInjector. The instance form holds six Providers, and get() hands them to
 * the static provideInstance, so each get() asks every provider for a value and returns a newly
 * constructed presenter. Whether two presenters share a manager depends only on what the providers
 * return. create() is the static way to build the factory, and newLibraryPresenter() yields a
 * presenter with none of the six fields assigned here.
 */
package com.welvinia.musicapp.ui.main.library;

import com.welvinia.musicapp.helpers.PermissionHelper;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.data.IDataManager;
import com.welvinia.musicapp.managers.download.IDownloadManager;
import com.welvinia.musicapp.managers.media.IMediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryPresenter_Factory<V extends ILibraryView> implements Factory<LibraryPresenter<V>> {
  /**
   * Each dependency is kept as a provider rather than a value, so it is resolved again on every
   * get() instead of once when the factory is built.
   */
  private final Provider<IDataManager> dataManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<IMediaManager> mediaManagerProvider;

  private final Provider<BusManager> busProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public LibraryPresenter_Factory(
      Provider<IDataManager> dataManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IMediaManager> mediaManagerProvider,
      Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.busProvider = busProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public LibraryPresenter<V> get() {
    return provideInstance(dataManagerProvider, downloadManagerProvider, mediaManagerProvider, busProvider, analyticsManagerProvider, permissionHelperProvider);
  }

  public static <V extends ILibraryView> LibraryPresenter<V> provideInstance(
      Provider<IDataManager> dataManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IMediaManager> mediaManagerProvider,
      Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    // The presenter is constructed before any field is assigned, so its constructor cannot use
    // these dependencies. Each provider's get() is called exactly once per presenter, in the order
    // listed. If one throws, the fields before it are already set and the half-built instance is
    // not returned.
    LibraryPresenter<V> instance = new LibraryPresenter<V>();
    LibraryPresenter_MembersInjector.<V>injectDataManager(instance, dataManagerProvider.get());
    LibraryPresenter_MembersInjector.<V>injectDownloadManager(instance, downloadManagerProvider.get());
    LibraryPresenter_MembersInjector.<V>injectMediaManager(instance, mediaManagerProvider.get());
    LibraryPresenter_MembersInjector.<V>injectBus(instance, busProvider.get());
    LibraryPresenter_MembersInjector.<V>injectAnalyticsManager(instance, analyticsManagerProvider.get());
    LibraryPresenter_MembersInjector.<V>injectPermissionHelper(instance, permissionHelperProvider.get());
    return instance;
  }

  public static <V extends ILibraryView> LibraryPresenter_Factory<V> create(
      Provider<IDataManager> dataManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IMediaManager> mediaManagerProvider,
      Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new LibraryPresenter_Factory<V>(dataManagerProvider, downloadManagerProvider, mediaManagerProvider, busProvider, analyticsManagerProvider, permissionHelperProvider);
  }

  /**
   * Returns a presenter whose six injected fields are not assigned by this method. A caller must
   * inject them, for example with LibraryPresenter_MembersInjector.injectMembers, before the
   * presenter relies on them.
   */
  public static <V extends ILibraryView> LibraryPresenter<V> newLibraryPresenter() {
    return new LibraryPresenter<V>();
  }
}
