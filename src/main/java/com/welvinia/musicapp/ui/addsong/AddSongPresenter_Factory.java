package com.welvinia.musicapp.ui.addsong;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The presenter has a no-argument constructor, so analyticsManager is set after construction.
 */
public final class AddSongPresenter_Factory<V extends IAddSongView> implements Factory<AddSongPresenter<V>> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public AddSongPresenter_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddSongPresenter<V> get()  {
    return provideInstance(analyticsManagerProvider);
  }

  public static <V extends IAddSongView> AddSongPresenter<V> provideInstance(Provider<IAnalyticsManager> analyticsManagerProvider) {
    AddSongPresenter<V> instance = new AddSongPresenter<>();
    // Must run before the presenter is returned. Until then analyticsManager is null and onAttach
    // would throw.
    AddSongPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static <V extends IAddSongView> AddSongPresenter_Factory<V> create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AddSongPresenter_Factory<>(analyticsManagerProvider);
  }

  /**
   * Returns a presenter with no analytics manager. The caller must inject one before onAttach.
   */
  public static <V extends IAddSongView> AddSongPresenter<V> newAddSongPresenter() {
    return new AddSongPresenter<V>();
  }
}
