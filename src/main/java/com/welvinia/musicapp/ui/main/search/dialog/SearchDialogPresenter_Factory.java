/*
 * Creates a new SearchDialogPresenter on each get by running its empty constructor and then
 * storing one value from the analytics provider into its analyticsManager field. create wraps a
 * provider in a factory, and provideInstance does the same work without a factory object.
 * newSearchDialogPresenter skips the field entirely.
 */
package com.welvinia.musicapp.ui.main.search.dialog;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDialogPresenter_Factory<V extends ISearchDialogView> implements Factory<SearchDialogPresenter<V>> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SearchDialogPresenter_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchDialogPresenter<V> get() {
    return provideInstance(analyticsManagerProvider);
  }

  public static <V extends ISearchDialogView> SearchDialogPresenter<V> provideInstance(Provider<IAnalyticsManager> analyticsManagerProvider) {
    SearchDialogPresenter<V> instance = new SearchDialogPresenter<V>();
    SearchDialogPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static <V extends ISearchDialogView> SearchDialogPresenter_Factory<V> create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SearchDialogPresenter_Factory<V>(analyticsManagerProvider);
  }

  /**
   * The presenter returned here has no analytics manager until something injects one.
   */
  public static <V extends ISearchDialogView> SearchDialogPresenter<V> newSearchDialogPresenter() {
    return new SearchDialogPresenter<V>();
  }
}
