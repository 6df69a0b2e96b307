/*
 * Dagger members injector for MainActivity. It holds a presenter provider, and injectMembers takes
 * an instance from it and writes it straight into the activity's package-private presenter field.
 */
package com.welvinia.musicapp.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<IMainPresenter<IMainView>> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<IMainPresenter<IMainView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IMainPresenter<IMainView>> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injection asks the provider again; whether that gives a new presenter depends on the
    // component's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance,
      IMainPresenter<IMainView> presenter) {
    instance.presenter = presenter;
  }
}
