/*
 * Sets the single presenter field of a LibraryDialogActivity, and must have run before onCreate
 * calls presenter.onAttach. injectMembers takes one value from the provider per call. The static
 * injectPresenter assigns a given value directly, overwriting any earlier one.
 */
package com.welvinia.musicapp.ui.main.library.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryDialogActivity_MembersInjector implements MembersInjector<LibraryDialogActivity> {
  private final Provider<ILibraryDialogPresenter<ILibraryDialogView>> presenterProvider;

  public LibraryDialogActivity_MembersInjector(
      Provider<ILibraryDialogPresenter<ILibraryDialogView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LibraryDialogActivity> create(
      Provider<ILibraryDialogPresenter<ILibraryDialogView>> presenterProvider) {
    return new LibraryDialogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LibraryDialogActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LibraryDialogActivity instance,
      ILibraryDialogPresenter<ILibraryDialogView> presenter) {
    instance.presenter = presenter;
  }
}
