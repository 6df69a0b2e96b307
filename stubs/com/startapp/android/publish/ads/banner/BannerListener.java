package com.startapp.android.publish.ads.banner;

import android.view.View;

/**
 * Stand-in for StartApp's banner callbacks, not the real library. The stand-in {@link Banner}
 * never calls them.
 */
public interface BannerListener {

    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}
