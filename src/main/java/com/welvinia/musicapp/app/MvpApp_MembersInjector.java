/*
 * Fills MvpApp's injected IStartAppManager field: injectMembers fetches a manager from the
 * Provider on each call and assigns it through the static injectStartAppManager.
 */
package com.welvinia.musicapp.app;

import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpApp_MembersInjector implements MembersInjector<MvpApp> {
  private final Provider<IStartAppManager> startAppManagerProvider;

  public MvpApp_MembersInjector(Provider<IStartAppManager> startAppManagerProvider) {
    this.startAppManagerProvider = startAppManagerProvider;
  }

  public static MembersInjector<MvpApp> create(Provider<IStartAppManager> startAppManagerProvider) {
    return new MvpApp_MembersInjector(startAppManagerProvider);
  }

  @Override
  public void injectMembers(MvpApp instance) {
    injectStartAppManager(instance, startAppManagerProvider.get());
  }

  public static void injectStartAppManager(
      MvpApp instance, IStartAppManager startAppManager) {
    // Assigned directly because the field is package-private and this class shares MvpApp's
    // package; making the field private would break this line.
    instance.startAppManager = startAppManager;
  }
}
