/*
 * Dagger members injector that places the home presenter into a HomeFragment's presenter field.
 * injectMembers asks the stored provider for a presenter on each call and assigns it through
 * injectPresenter.
 */
package com.welvinia.musicapp.ui.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<IHomePresenter<IHomeView>> presenterProvider;

  public HomeFragment_MembersInjector(Provider<IHomePresenter<IHomeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<IHomePresenter<IHomeView>> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Whatever the provider returns replaces any presenter the fragment already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance,
      IHomePresenter<IHomeView> presenter) {
    instance.presenter = presenter;
  }
}
