/*
 * Writes both managers into an existing AddSongPresenter. injectMembers pulls one instance from
 * each provider per call and assigns it. AddSongPresenter_Factory.provideInstance also uses the
 * two static setters, so both rely on the presenter's fields being package-visible.
 */
package com.welvinia.musicapp.ui.addsong;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.data.IDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSongPresenter_MembersInjector<V extends IAddSongView> implements MembersInjector<AddSongPresenter<V>> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IDataManager> dataManagerProvider;

  public AddSongPresenter_MembersInjector(Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IDataManager> dataManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static <V extends IAddSongView> MembersInjector<AddSongPresenter<V>> create(Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IDataManager> dataManagerProvider) {
    return new AddSongPresenter_MembersInjector<V>(analyticsManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(AddSongPresenter<V> instance) {
    // Each injection asks the providers again, so injecting twice can replace the managers.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static so the factory can assign a ready instance without a provider.
   */
  public static <V extends IAddSongView> void injectAnalyticsManager(AddSongPresenter<V> instance, IAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static <V extends IAddSongView> void injectDataManager(AddSongPresenter<V> instance, IDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
