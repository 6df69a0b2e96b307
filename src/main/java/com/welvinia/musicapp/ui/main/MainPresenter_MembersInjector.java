/*
 * Dagger members injector that fills the four @Inject fields of an existing MainPresenter.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter, and MainPresenter_Factory calls those same setters directly after it constructs a
 * presenter. The setters write the presenter's package-private fields directly, so this class must
 * stay in the presenter's package.
 */
package com.welvinia.musicapp.ui.main;

import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.media.IMediaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector<V extends IMainView> implements MembersInjector<MainPresenter<V>> {
  private final Provider<IMediaManager> mediaManagerProvider;

  private final Provider<BusManager> busProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IStartAppManager> startAppManagerProvider;

  public MainPresenter_MembersInjector(
      Provider<IMediaManager> mediaManagerProvider,
      Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStartAppManager> startAppManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.busProvider = busProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.startAppManagerProvider = startAppManagerProvider;
  }

  public static <V extends IMainView> MembersInjector<MainPresenter<V>> create(
      Provider<IMediaManager> mediaManagerProvider,
      Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStartAppManager> startAppManagerProvider) {
    return new MainPresenter_MembersInjector<V>(mediaManagerProvider, busProvider, analyticsManagerProvider, startAppManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter<V> instance) {
    // Each field costs one provider call per injection, and calling injectMembers again replaces
    // every field with whatever the providers return then.
    injectMediaManager(instance, mediaManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectStartAppManager(instance, startAppManagerProvider.get());
  }

  public static <V extends IMainView> void injectMediaManager(MainPresenter<V> instance,
      IMediaManager mediaManager) {
    // A plain field write with no null check; a null passed here only shows up later, as a
    // NullPointerException inside the presenter.
    instance.mediaManager = mediaManager;
  }

  public static <V extends IMainView> void injectBus(MainPresenter<V> instance, BusManager bus) {
    instance.bus = bus;
  }

  public static <V extends IMainView> void injectAnalyticsManager(MainPresenter<V> instance,
      IAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static <V extends IMainView> void injectStartAppManager(MainPresenter<V> instance,
      IStartAppManager startAppManager) {
    instance.startAppManager = startAppManager;
  }
}
