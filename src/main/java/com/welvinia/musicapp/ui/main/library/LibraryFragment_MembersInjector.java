/*
 * Fills the fragment's presenter field from a Dagger provider. create wraps the provider, and
 * injectMembers asks it for a presenter on each call. The presenter is stored through
 * injectPresenter, which writes the package-visible field directly.
 */
package com.welvinia.musicapp.ui.main.library;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector
    implements MembersInjector<LibraryFragment> {
  private final Provider<ILibraryPresenter<ILibraryView>> presenterProvider;

  public LibraryFragment_MembersInjector(
      Provider<ILibraryPresenter<ILibraryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LibraryFragment> create(
      Provider<ILibraryPresenter<ILibraryView>> presenterProvider) {
    return new LibraryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LibraryFragment instance, ILibraryPresenter<ILibraryView> presenter) {
    instance.presenter = presenter;
  }
}
