/*
 * Declares the ad manager contract: initialise it with an Activity, then show ads; it also
 * receives banner load, failure and click events.
 */
package com.welvinia.musicapp.managers.ads.startapp;

import android.app.Activity;
import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

public interface IStartAppManager extends BannerListener {

    void init(Activity context);

    void showAd();

    @Override
    void onReceiveAd(View view);

    @Override
    void onFailedToReceiveAd(View view);

    @Override
    void onClick(View view);
}
