package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp interstitial ads, not the real library. There is no ad service here, so
 * no ad is ever shown.
 */
public final class StartAppAd {

    private static final String TAG = "StartAppAd";

    private StartAppAd() {
    }

    public static void disableSplash() {
    }

    /**
     * Logs the call under tag "StartAppAd" and answers false: no ad was shown.
     */
    public static boolean showAd(Context context) {
        Log.i(TAG, "showAd: no ad service, nothing shown");
        return false;
    }
}
