/*
 * Wraps the StartApp SDK. init stores the Activity and sets up the SDK, after which showAd
 * displays an ad no more often than the period allows; the banner callbacks only write to the log.
 */
package com.welvinia.musicapp.managers.ads.startapp;

import android.app.Activity;
import android.view.View;

import com.welvinia.musicapp.app.AppLogger;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartAppManager implements IStartAppManager {

    private final String TAG = getClass().getSimpleName();

    /**
     * Minimum gap between shown ads. At 0 every call passes the check in showAd unless the clock
     * has moved backwards.
     */
    private long mAdShowPeriod = 0; // in ms
    private long mAdLastShowTime = 0; // in ms
    /**
     * Set by init and passed to the SDK in showAd, so init must run before the first showAd.
     */
    private Activity mContext;

    @Override
    public void init(Activity context) {
        this.mContext = context;
        StartAppSDK.init(context, "STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), false);
    }

    @Override
    public void showAd() {
        // will show ad at most once per mAdShowPeriod
        long currentTime = System.currentTimeMillis();
        long timeSinceLastShow = currentTime - mAdLastShowTime;

        // With a period of 60000 and a last show at 100000, a call at 130000 gives 30000 and
        // returns; a call at 160000 goes ahead and records 160000.
        if (timeSinceLastShow < mAdShowPeriod) {
            return;
        }else{
            mAdLastShowTime = currentTime;
        }

        boolean adResult = StartAppAd.showAd(mContext);
        AppLogger.d(TAG + " : showAd: " + adResult);
    }

    @Override
    public void onReceiveAd(View view) {
        AppLogger.d(TAG + " : onReceiveAd");
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        AppLogger.d(TAG + " : onFailedToReceiveAd");
    }

    @Override
    public void onClick(View view) {
        AppLogger.d(TAG + " : onClick");
    }
}
