/*
 * Application entry point that stores the application Context in a static field, builds the
 * component from ApplicationModule, injects its own fields, then starts logging and Realm.
 */
package com.welvinia.musicapp.app;

import android.app.Application;
import android.content.Context;

import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;

import io.realm.Realm;

import javax.inject.Inject;

public class MvpApp extends Application {

    private static Context context;
    private IApplicationComponent mApplicationComponent;

    @Inject
    IStartAppManager startAppManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the component is built because SharedPrefHelper's constructor reads
        // getAppContext(); any helper created during the build or the injection would otherwise
        // capture null.
        context = getApplicationContext();

        mApplicationComponent = DaggerIApplicationComponent
                .builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        
        mApplicationComponent.inject(this);
        
        AppLogger.init();
        
        Realm.init(this);
    }

    public IApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    public static Context getAppContext() {
        return context;
    }

    public void setComponent(IApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }
}
