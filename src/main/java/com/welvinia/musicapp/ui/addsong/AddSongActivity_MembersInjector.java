/*
 * Sets the activity's package-visible presenter field. injectMembers asks the provider for a
 * presenter on each call and writes it through the static injectPresenter, which can also be
 * called directly with a ready presenter.
 */
package com.welvinia.musicapp.ui.addsong;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSongActivity_MembersInjector implements MembersInjector<AddSongActivity> {
  private final Provider<IAddSongPresenter<IAddSongView>> presenterProvider;

  public AddSongActivity_MembersInjector(Provider<IAddSongPresenter<IAddSongView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddSongActivity> create(Provider<IAddSongPresenter<IAddSongView>> presenterProvider) {
    return new AddSongActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddSongActivity instance) {
    // Whether each call yields a new presenter depends on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddSongActivity instance, IAddSongPresenter<IAddSongView> presenter) {
    instance.presenter = presenter;
  }
}
