/*
 * Supplies IMediaManager by getting a MediaManager from the provider and passing it through
 * MediaModule.provideMediaManager. get() calls the static provideInstance, which calls
 * proxyProvideMediaManager, so the provider and the module method run on every call. The class
 * holds no instance of its own.
 */
package com.welvinia.musicapp.managers.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideMediaManagerFactory implements Factory<IMediaManager> {
  private final MediaModule module;

  private final Provider<MediaManager> mediaManagerProvider;

  public MediaModule_ProvideMediaManagerFactory(
      MediaModule module, Provider<MediaManager> mediaManagerProvider) {
    this.module = module;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public IMediaManager get() {
    return provideInstance(module, mediaManagerProvider);
  }

  public static IMediaManager provideInstance(
      MediaModule module, Provider<MediaManager> mediaManagerProvider) {
    return proxyProvideMediaManager(module, mediaManagerProvider.get());
  }

  public static MediaModule_ProvideMediaManagerFactory create(
      MediaModule module, Provider<MediaManager> mediaManagerProvider) {
    return new MediaModule_ProvideMediaManagerFactory(module, mediaManagerProvider);
  }

  public static IMediaManager proxyProvideMediaManager(
      MediaModule instance, MediaManager mediaManager) {
    // A null from the module method throws here with this message instead of reaching callers.
    // provideMediaManager returns its argument, so this check fails only if the provider yields
    // null.
    return Preconditions.checkNotNull(
        instance.provideMediaManager(mediaManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
