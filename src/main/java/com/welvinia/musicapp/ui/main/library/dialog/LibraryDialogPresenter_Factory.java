/*
 * Produces LibraryDialogPresenter instances: get() builds a new presenter through the static
 * provideInstance. provideInstance calls the no-argument constructor and then sets
 * analyticsManager from the provider via LibraryDialogPresenter_MembersInjector. create() wraps a
 * provider in a factory.
 */
package com.welvinia.musicapp.ui.main.library.dialog;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryDialogPresenter_Factory<V extends ILibraryDialogView> implements Factory<LibraryDialogPresenter<V>> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public LibraryDialogPresenter_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LibraryDialogPresenter<V> get() {
    return provideInstance(analyticsManagerProvider);
  }

  public static <V extends ILibraryDialogView> LibraryDialogPresenter<V> provideInstance(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    LibraryDialogPresenter<V> instance = new LibraryDialogPresenter<V>();
    LibraryDialogPresenter_MembersInjector.<V>injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static <V extends ILibraryDialogView> LibraryDialogPresenter_Factory<V> create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new LibraryDialogPresenter_Factory<V>(analyticsManagerProvider);
  }

  /**
   * Returns a presenter whose analyticsManager is not assigned here, so the caller must inject it
   * before any button method runs.
   */
  public static <V extends ILibraryDialogView> LibraryDialogPresenter<V> newLibraryDialogPresenter(
      ) {
    return new LibraryDialogPresenter<V>();
  }
}
