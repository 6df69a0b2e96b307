/*
 * Builds presenters for the injection graph. get delegates to provideInstance, which creates the
 * presenter and sets both managers through AddSongPresenter_MembersInjector's static setters. Each
 * get call makes a new presenter and pulls once from each provider. create only wraps the two
 * providers.
 */
package com.welvinia.musicapp.ui.addsong;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.data.IDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The presenter has a no-argument constructor, so analyticsManager and dataManager are set after
 * construction.
 */
public final class AddSongPresenter_Factory<V extends IAddSongView> implements Factory<AddSongPresenter<V>> {
  /**
   * Read only when a presenter is built, not when the factory is created.
   */
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IDataManager> dataManagerProvider;

  public AddSongPresenter_Factory(Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IDataManager> dataManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddSongPresenter<V> get()  {
    return provideInstance(analyticsManagerProvider, dataManagerProvider);
  }

  public static <V extends IAddSongView> AddSongPresenter<V> provideInstance(Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IDataManager> dataManagerProvider) {
    // V is inferred from the method's type parameter.
    AddSongPresenter<V> instance = new AddSongPresenter<>();
    // The setter order is free, but both managers must be set before onAttach, which logs through
    // analyticsManager.
    AddSongPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    AddSongPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static <V extends IAddSongView> AddSongPresenter_Factory<V> create(Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IDataManager> dataManagerProvider) {
    return new AddSongPresenter_Factory<>(analyticsManagerProvider, dataManagerProvider);
  }

  /**
   * Returns a presenter with no managers. The caller must inject them before onAttach.
   */
  public static <V extends IAddSongView> AddSongPresenter<V> newAddSongPresenter() {
    return new AddSongPresenter<V>();
  }
}
