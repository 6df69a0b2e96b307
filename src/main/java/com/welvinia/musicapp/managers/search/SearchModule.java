/*
 * Dagger module binding ISearchManager to SearchManager and IDataParser to DataParser. Both are
 * scoped with PerActivity and return the injected instance unchanged.
 */
package com.welvinia.musicapp.managers.search;

import com.welvinia.musicapp.activity.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    @PerActivity
    @Provides
    ISearchManager provideSearchManager(SearchManager searchManager) {
        return searchManager;
    }

    @PerActivity
    @Provides
    IDataParser provideDataParser(DataParser dataParser) {
        return dataParser;
    }

}
