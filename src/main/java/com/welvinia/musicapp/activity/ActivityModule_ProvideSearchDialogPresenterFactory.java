/*
 * Supplies ISearchDialogPresenter by taking a SearchDialogPresenter from the stored Provider and
 * feeding it to ActivityModule.provideSearchDialogPresenter. A get() call goes to provideInstance,
 * which resolves the concrete presenter and passes it to the proxy; there the module runs and a
 * null result is replaced by a NullPointerException with a fixed message.
 */
package com.welvinia.musicapp.activity;

import com.welvinia.musicapp.ui.main.search.dialog.ISearchDialogPresenter;
import com.welvinia.musicapp.ui.main.search.dialog.ISearchDialogView;
import com.welvinia.musicapp.ui.main.search.dialog.SearchDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchDialogPresenterFactory
    implements Factory<ISearchDialogPresenter<ISearchDialogView>> {
  private final ActivityModule module;

  /**
   * Queried on each get() with no caching here; the provider's binding decides whether the same
   * instance recurs.
   */
  private final Provider<SearchDialogPresenter<ISearchDialogView>> presenterProvider;

  public ActivityModule_ProvideSearchDialogPresenterFactory(
      ActivityModule module,
      Provider<SearchDialogPresenter<ISearchDialogView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ISearchDialogPresenter<ISearchDialogView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ISearchDialogPresenter<ISearchDialogView> provideInstance(
      ActivityModule module,
      Provider<SearchDialogPresenter<ISearchDialogView>> presenterProvider) {
    return proxyProvideSearchDialogPresenter(module, presenterProvider.get());
  }

  /**
   * Static form of the constructor, accepting the same module and provider.
   */
  public static ActivityModule_ProvideSearchDialogPresenterFactory create(
      ActivityModule module,
      Provider<SearchDialogPresenter<ISearchDialogView>> presenterProvider) {
    return new ActivityModule_ProvideSearchDialogPresenterFactory(module, presenterProvider);
  }

  /**
   * A caller that already has the concrete presenter can use this directly; the module's non-null
   * result is passed back untouched.
   */
  public static ISearchDialogPresenter<ISearchDialogView> proxyProvideSearchDialogPresenter(
      ActivityModule instance, SearchDialogPresenter<ISearchDialogView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSearchDialogPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
