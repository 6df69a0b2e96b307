/*
 * Supplies the HTTP client and the IApiManager binding, both per-activity scoped, so one
 * activity's graph shares a single client and manager.
 */
package com.welvinia.musicapp.managers.api;

import com.welvinia.musicapp.activity.PerActivity;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@Module
public class ApiModule {

    @PerActivity
    @Provides
    OkHttpClient provideOkHttpClient(){
        // The 500-second read timeout lets a slow download pause between chunks without failing,
        // while connecting gives up after 30 seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .readTimeout(500, TimeUnit.SECONDS)
                .build();
    }

    @PerActivity
    @Provides
    IApiManager provideApiManager(ApiManager apiManager){
        // Binds the interface to the injected ApiManager, so callers that ask for IApiManager
        // receive that instance.
        return apiManager;
    }
}
