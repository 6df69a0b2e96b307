/*
 * Sets the fragment's presenter field from a Dagger provider, taking a fresh value from the
 * provider on each injectMembers call. The static injectPresenter writes the field directly and is
 * what injectMembers uses; create is just a factory for the injector.
 */
package com.welvinia.musicapp.ui.main.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<ISearchPresenter<ISearchView>> presenterProvider;

    public SearchFragment_MembersInjector(Provider<ISearchPresenter<ISearchView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchFragment> create(Provider<ISearchPresenter<ISearchView>> presenterProvider) {
        return new SearchFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SearchFragment instance, ISearchPresenter<ISearchView> presenter) {
        instance.presenter = presenter;
    }
}
