/*
 * Keeps one lazily created Otto bus and moves every post onto the main thread.
 */
package com.welvinia.musicapp.managers.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public class BusManager extends Bus {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private static BusManager instance;

    public static BusManager getInstance() {
        if(instance != null)
            return instance;
        else {
            instance = new BusManager();
            return instance;
        }
    }

    @Override
    public void post(final Object event) {
        // On the main thread events go out at once; elsewhere they are queued on the main looper
        // and delivered after post returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mHandler.post(() -> BusManager.super.post(event));
        }
    }

}
