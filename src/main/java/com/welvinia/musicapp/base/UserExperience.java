/*
 * Counts app launches in shared preferences under one key, through the injected SharedPrefHelper.
 */
package com.welvinia.musicapp.base;

import com.welvinia.musicapp.helpers.SharedPrefHelper;

import javax.inject.Inject;

public class UserExperience {

    private final String KEY_APP_START_COUNT = "KEY_APP_START_COUNT";

    @Inject
    SharedPrefHelper mSharedPrefHelper;

    @Inject
    public UserExperience() {

    }

    public void appStarted() {
        // A missing key reads as 0, so the first call stores 1 and the third stores 3.
        int startCount = mSharedPrefHelper.getInt(KEY_APP_START_COUNT) + 1;
        mSharedPrefHelper.setInt(KEY_APP_START_COUNT, startCount);
    }

    public int getAppStartCount(){
        return mSharedPrefHelper.getInt(KEY_APP_START_COUNT);
    }

}
