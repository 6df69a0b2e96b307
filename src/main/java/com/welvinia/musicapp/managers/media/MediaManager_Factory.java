/*
 * Dagger factory for MediaManager. create() returns one shared factory object, and get(),
 * provideInstance and newMediaManager each build a new MediaManager through its empty constructor,
 * so every call yields a fresh instance.
 */
package com.welvinia.musicapp.managers.media;

import dagger.internal.Factory;

public final class MediaManager_Factory implements Factory<MediaManager> {
  private static final MediaManager_Factory INSTANCE = new MediaManager_Factory();

  @Override
  public MediaManager get() {
    return provideInstance();
  }

  public static MediaManager provideInstance() {
    return new MediaManager();
  }

  public static MediaManager_Factory create() {
    return INSTANCE;
  }

  public static MediaManager newMediaManager() {
    return new MediaManager();
  }
}
