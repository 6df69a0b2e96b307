/*
 * Sends analytics events to Firebase and writes each one to the app log first. The two-argument
 * form puts both category and action in the event name. The longer forms use the category alone as
 * the name and carry action, label and value as parameters.
 */
package com.welvinia.musicapp.managers.analytics;

import android.os.Bundle;

import com.welvinia.musicapp.app.AppLogger;
import com.welvinia.musicapp.app.MvpApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsManager implements IAnalyticsManager {

    private FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseAnalyticsManager() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(MvpApp.getAppContext());
    }

    @Override
    public void event(String category, String action) {
        AppLogger.d("GA_EVENT: "+category+" : "+action);
        Bundle bundle = new Bundle();
        bundle.putString("action",action);
        // For event("Search", "Play") the logged name is Search_Play, and the action Play is also
        // put in the bundle.
        mFirebaseAnalytics.logEvent(category+"_"+action, bundle);
    }

    @Override
    public void event(String category, String action, String label) {
        AppLogger.d("GA_EVENT: "+category+" : "+action+" : "+label);
        Bundle bundle = new Bundle();
        bundle.putString("action",action);
        bundle.putString("label",label);
        // Events with a label are grouped only by category, and the action travels in the bundle,
        // unlike the two-argument form.
        mFirebaseAnalytics.logEvent(category, bundle);
    }

    @Override
    public void event(String category, String action, String label, long value) {
        AppLogger.d("GA_EVENT: "+category+" : "+action+" : "+label+" : "+value);
        Bundle bundle = new Bundle();
        bundle.putString("action",action);
        bundle.putString("label",label);
        bundle.putLong("value",value);
        mFirebaseAnalytics.logEvent(category, bundle);
    }
}
