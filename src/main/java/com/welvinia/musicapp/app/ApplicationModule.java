/*
 * Dagger module that hands out the one Application it was created with, both as Application and as
 * the @ApplicationContext Context, and builds an IStartAppManager and a SharedPrefHelper that
 * @Singleton keeps to one each per component. The module has to be created with the Application
 * and given to the component builder before anything is provided.
 */
package com.welvinia.musicapp.app;

import android.app.Application;
import android.content.Context;

import com.welvinia.musicapp.base.UserExperience;
import com.welvinia.musicapp.helpers.SharedPrefHelper;
import com.welvinia.musicapp.managers.ads.startapp.IStartAppManager;
import com.welvinia.musicapp.managers.ads.startapp.StartAppManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide bindings around the one Application instance.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    /**
     * Stored as is, and every Application and Context binding returns this same object. A null
     * here only shows up later, as the component's checkNotNull failing when the Application or
     * Context is asked for.
     */
    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    IStartAppManager provideStartAppManager() {
        return new StartAppManager();
    }

    @Provides
    @Singleton
    SharedPrefHelper provideSharedPrefHelper() {
        return new SharedPrefHelper();
    }

    @Provides
    UserExperience provideUserExperience(UserExperience userExperience) {
        return userExperience;
    }
}
