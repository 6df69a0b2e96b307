/*
 * Sets analyticsManager on an existing LibraryDialogPresenter. injectMembers takes one value from
 * the stored provider per call and passes it to the static injectAnalyticsManager.
 * LibraryDialogPresenter_Factory also calls that method directly after construction. Each
 * assignment overwrites any earlier value.
 */
package com.welvinia.musicapp.ui.main.library.dialog;

import com.welvinia.musicapp.managers.analytics.IAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryDialogPresenter_MembersInjector<V extends ILibraryDialogView> implements MembersInjector<LibraryDialogPresenter<V>> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public LibraryDialogPresenter_MembersInjector(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static <V extends ILibraryDialogView> MembersInjector<LibraryDialogPresenter<V>> create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new LibraryDialogPresenter_MembersInjector<V>(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LibraryDialogPresenter<V> instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field from outside the presenter class, so that field must stay non-private.
   */
  public static <V extends ILibraryDialogView> void injectAnalyticsManager(
      LibraryDialogPresenter<V> instance, IAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
