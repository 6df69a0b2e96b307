/*
 * Assigns the six dependencies of an already constructed LibraryPresenter by writing straight to
 * its fields, which therefore cannot be private. The instance form, made through create(), holds
 * one Provider per dependency. Its injectMembers pulls a value from each provider and passes it to
 * the matching static inject method. LibraryPresenter_Factory calls those same static methods
 * after construction, so both paths write the same fields in the same order. Every call overwrites
 * whatever the fields held before, and a null from a provider is stored as null.
 */
package com.welvinia.musicapp.ui.main.library;

import com.welvinia.musicapp.helpers.PermissionHelper;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.data.IDataManager;
import com.welvinia.musicapp.managers.download.IDownloadManager;
import com.welvinia.musicapp.managers.media.IMediaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryPresenter_MembersInjector<V extends ILibraryView> implements MembersInjector<LibraryPresenter<V>> {
  /**
   * Providers are asked for their value at each injectMembers call, not here. Injecting two
   * presenters may therefore give them the same or different manager instances, depending on the
   * provider.
   */
  private final Provider<IDataManager> dataManagerProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<IMediaManager> mediaManagerProvider;

  private final Provider<BusManager> busProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public LibraryPresenter_MembersInjector(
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

  public static <V extends ILibraryView> MembersInjector<LibraryPresenter<V>> create(
      Provider<IDataManager> dataManagerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<IMediaManager> mediaManagerProvider,
      Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new LibraryPresenter_MembersInjector<V>(dataManagerProvider, downloadManagerProvider, mediaManagerProvider, busProvider, analyticsManagerProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(LibraryPresenter<V> instance) {
    // The get() for each field runs just before its assignment. If a provider throws partway, the
    // earlier fields are already replaced while the later ones keep their old values.
    injectDataManager(instance, dataManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * The static setters take ready values instead of providers. The factory can reuse them, and a
   * single field can be set without building a whole injector.
   */
  public static <V extends ILibraryView> void injectDataManager(LibraryPresenter<V> instance,
      IDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static <V extends ILibraryView> void injectDownloadManager(LibraryPresenter<V> instance,
      IDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static <V extends ILibraryView> void injectMediaManager(LibraryPresenter<V> instance,
      IMediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static <V extends ILibraryView> void injectBus(LibraryPresenter<V> instance,
      BusManager bus) {
    instance.bus = bus;
  }

  public static <V extends ILibraryView> void injectAnalyticsManager(LibraryPresenter<V> instance,
      IAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static <V extends ILibraryView> void injectPermissionHelper(LibraryPresenter<V> instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
