/*
 * Binds IDataManager to a new DataManager on each request.
 */
package com.welvinia.musicapp.managers.data;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {

    @Provides
    IDataManager provideDataManager() {
        return new DataManager();
    }
}
