/*
 * Declares the singleton-scoped object graph built from ApplicationModule: it injects MvpApp's
 * fields and exposes the application, IStartAppManager, SharedPrefHelper and the Context marked by
 * the ApplicationContext qualifier.
 */
package com.welvinia.musicapp.app;

import android.app.Application;
import android.content.Context;

import com.welvinia.musicapp.helpers.SharedPrefHelper;
import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * App Level Component.
 */
@Singleton
@Component(
    modules = ApplicationModule.class
)
public interface IApplicationComponent {

  void inject(MvpApp mvpApp);

  Application application();

  IStartAppManager startAppManager();

  SharedPrefHelper sharedPrefHelper();

  @ApplicationContext
  Context context();

}
