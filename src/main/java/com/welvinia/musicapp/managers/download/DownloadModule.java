/*
 * Binds IDownloadManager to the injected DownloadManager under the PerActivity scope annotation.
 */
package com.welvinia.musicapp.managers.download;

import com.welvinia.musicapp.activity.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadModule {

    @PerActivity
    @Provides
    IDownloadManager provideDownloadManager(DownloadManager downloadManager) {
        return downloadManager;
    }
}
