/*
 * Sets the dialog activity's presenter field from a provider, either through injectMembers or
 * through the static injectPresenter setter. Each injectMembers call asks the provider again, so
 * repeating it may replace a presenter that is already attached.
 */
package com.welvinia.musicapp.ui.main.search.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDialogActivity_MembersInjector implements MembersInjector<SearchDialogActivity> {
  private final Provider<ISearchDialogPresenter<ISearchDialogView>> presenterProvider;

  public SearchDialogActivity_MembersInjector(Provider<ISearchDialogPresenter<ISearchDialogView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDialogActivity> create(Provider<ISearchDialogPresenter<ISearchDialogView>> presenterProvider) {
    return new SearchDialogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDialogActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain store into the package-visible field, with no null check.
   */
  public static void injectPresenter(SearchDialogActivity instance,
      ISearchDialogPresenter<ISearchDialogView> presenter) {
    instance.presenter = presenter;
  }
}
