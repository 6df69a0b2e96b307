/*
 * Dagger factory that builds a MainPresenter with its four managers filled in. Each get() call
 * constructs a new presenter through the no-argument constructor, then takes one value from each
 * provider and assigns it through the static setters of MainPresenter_MembersInjector, in the
 * order media, bus, analytics, StartApp. create wraps four providers in a factory, while
 * newMainPresenter skips injection entirely.
 */
package com.welvinia.musicapp.ui.main;

import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;
import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;
import com.welvinia.musicapp.managers.bus.BusManager;
import com.welvinia.musicapp.managers.media.IMediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends IMainView> implements Factory<MainPresenter<V>> {
  /**
   * The providers are stored rather than their values, so each get() asks them again.
   */
  private final Provider<IMediaManager> mediaManagerProvider;

  private final Provider<BusManager> busProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IStartAppManager> startAppManagerProvider;

  public MainPresenter_Factory(
      Provider<IMediaManager> mediaManagerProvider,
      Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStartAppManager> startAppManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.busProvider = busProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.startAppManagerProvider = startAppManagerProvider;
  }

  @Override
  public MainPresenter<V> get() {
    return provideInstance(mediaManagerProvider, busProvider, analyticsManagerProvider, startAppManagerProvider);
  }

  public static <V extends IMainView> MainPresenter<V> provideInstance(
      Provider<IMediaManager> mediaManagerProvider, Provider<BusManager> busProvider, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IStartAppManager> startAppManagerProvider) {
    // The fields stay null between this line and the assignments below, so the presenter must not
    // be used until provideInstance returns.
    MainPresenter<V> instance = new MainPresenter<V>();
    MainPresenter_MembersInjector.injectMediaManager(instance, mediaManagerProvider.get());
    MainPresenter_MembersInjector.injectBus(instance, busProvider.get());
    MainPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    MainPresenter_MembersInjector.injectStartAppManager(instance, startAppManagerProvider.get());
    return instance;
  }

  public static <V extends IMainView> MainPresenter_Factory<V> create(
      Provider<IMediaManager> mediaManagerProvider,
      Provider<BusManager> busProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStartAppManager> startAppManagerProvider) {
    return new MainPresenter_Factory<V>(mediaManagerProvider, busProvider, analyticsManagerProvider, startAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null; a caller must fill them, for example
   * with injectMembers, before onAttach, which uses the bus and the analytics manager.
   */
  public static <V extends IMainView> MainPresenter<V> newMainPresenter() {
    return new MainPresenter<V>();
  }
}
