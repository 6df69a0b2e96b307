/*
 * Writes the analytics manager into an existing SearchDialogPresenter, either through
 * injectMembers, which asks the provider on each call, or through the static setter that the
 * factory calls after construction.
 */
package com.welvinia.musicapp.ui.main.search.dialog;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDialogPresenter_MembersInjector<V extends ISearchDialogView> implements MembersInjector<SearchDialogPresenter<V>> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SearchDialogPresenter_MembersInjector(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static <V extends ISearchDialogView> MembersInjector<SearchDialogPresenter<V>> create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SearchDialogPresenter_MembersInjector<V>(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SearchDialogPresenter<V> instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * A direct field store with no checks. Passing null leaves the presenter without an analytics
   * manager, and its event calls would then throw.
   */
  public static <V extends ISearchDialogView> void injectAnalyticsManager(
      SearchDialogPresenter<V> instance, IAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
