/*
 * Launch screen activity that injects and attaches its presenter on create and detaches it on
 * destroy. When the presenter calls openMainActivity, the main screen starts and this one
 * finishes, so Back does not return to the splash.
 */
package com.welvinia.musicapp.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.welvinia.musicapp.ui.base.BaseActivity;
import com.welvinia.musicapp.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * Launcher screen. Its presenter counts the start and opens the main screen a second later.
 */
public class SplashActivity extends BaseActivity implements ISplashView {

    @Inject
    ISplashPresenter<ISplashView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must inject the presenter field before onAttach is called on it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
