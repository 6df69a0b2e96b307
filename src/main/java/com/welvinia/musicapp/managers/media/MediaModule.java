/*
 * Dagger module binding IMediaManager to the injected MediaManager, returned unchanged and scoped
 * with PerActivity.
 */
package com.welvinia.musicapp.managers.media;

import com.welvinia.musicapp.activity.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaModule {
    @PerActivity
    @Provides
    IMediaManager provideMediaManager(MediaManager mediaManager) {
        return mediaManager;
    }

}
