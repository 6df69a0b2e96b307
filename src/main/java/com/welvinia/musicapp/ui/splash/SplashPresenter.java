package com.welvinia.musicapp.ui.splash;

import android.os.Handler;

import com.welvinia.musicapp.base.UserExperience;
import com.welvinia.musicapp.ui.base.BasePresenter;

import javax.inject.Inject;

public class SplashPresenter<V extends ISplashView> extends BasePresenter<V> implements ISplashPresenter<V>{

    @Inject
    UserExperience userExperience;

    private Handler handler;

    @Inject
    public SplashPresenter() {
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        // This runs after super.onAttach so that getView() returns the view just attached.
        decideNextActivity();

        // This is reported straight away; the activity switch itself happens a second later.
        userExperience.appStarted();
    }

    /**
     * Drops the pending switch, so a splash that is gone opens no main screen.
     */
    @Override
    public void onDetach() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    /**
     * Opens the main activity after a one-second delay, unless the view detaches first.
     */
    public void decideNextActivity() {
        final V view = getView();
        // The Handler binds to the calling thread's looper, so this must run on a looper thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                view.openMainActivity();
            }
        }, 1000);
    }

    public void showMessage(String message) {
        getView().showMessage(message);
    }
}
