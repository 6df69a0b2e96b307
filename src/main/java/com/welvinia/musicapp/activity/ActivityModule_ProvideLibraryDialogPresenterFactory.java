/*
 * Turns a LibraryDialogPresenter into an ILibraryDialogPresenter through
 * ActivityModule.provideLibraryDialogPresenter. A get() call passes the stored module and Provider
 * to provideInstance, which resolves the concrete presenter and hands both to the proxy, where the
 * module method runs and a null return is turned into a NullPointerException with a fixed message.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.ui.main.library.dialog.ILibraryDialogPresenter;
import com.welvinia.musicapp.ui.main.library.dialog.ILibraryDialogView;
import com.welvinia.musicapp.ui.main.library.dialog.LibraryDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLibraryDialogPresenterFactory
    implements Factory<ILibraryDialogPresenter<ILibraryDialogView>> {
  private final ActivityModule module;

  /**
   * Resolved once per get(); nothing here caches the result, so any reuse comes from how the
   * provider itself is bound.
   */
  private final Provider<LibraryDialogPresenter<ILibraryDialogView>> presenterProvider;

  public ActivityModule_ProvideLibraryDialogPresenterFactory(
      ActivityModule module,
      Provider<LibraryDialogPresenter<ILibraryDialogView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILibraryDialogPresenter<ILibraryDialogView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ILibraryDialogPresenter<ILibraryDialogView> provideInstance(
      ActivityModule module,
      Provider<LibraryDialogPresenter<ILibraryDialogView>> presenterProvider) {
    return proxyProvideLibraryDialogPresenter(module, presenterProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static ActivityModule_ProvideLibraryDialogPresenterFactory create(
      ActivityModule module,
      Provider<LibraryDialogPresenter<ILibraryDialogView>> presenterProvider) {
    return new ActivityModule_ProvideLibraryDialogPresenterFactory(module, presenterProvider);
  }

  /**
   * Returns the module's result as is when it is non-null; this is the only check applied to it.
   */
  public static ILibraryDialogPresenter<ILibraryDialogView> proxyProvideLibraryDialogPresenter(
      ActivityModule instance, LibraryDialogPresenter<ILibraryDialogView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLibraryDialogPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
