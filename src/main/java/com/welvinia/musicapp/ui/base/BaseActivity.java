/*
 * Shared base for screens. onCreate sets a permissive thread policy, hides the navigation bar in
 * immersive mode, builds the activity component from the application's component, and then calls
 * the subclass's setUp. Subclasses call getActivityComponent to inject themselves and pass their
 * view unbinder to setUnBinder; onDestroy releases it. The screen is kept on while resumed,
 * messages appear as Snackbars, and there are helpers for permissions and the keyboard.
 */
package com.welvinia.musicapp.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.content.pm.PackageManager;

import butterknife.Unbinder;

import com.welvinia.musicapp.activity.ActivityModule;
import com.welvinia.musicapp.activity.DaggerIActivityComponent;
import com.welvinia.musicapp.activity.IActivityComponent;
import com.welvinia.musicapp.app.MvpApp;
import com.welvinia.musicapp.helpers.NetworkHelper;

public abstract class BaseActivity extends AppCompatActivity
        implements IBaseView, BaseFragment.Callback {
    /**
     * Null until setUnBinder; onDestroy checks for null, so a screen that never binds views still
     * works.
     */
    private Unbinder mUnBinder;
    /**
     * Null before onCreate; setComponent can replace the built component.
     */
    private IActivityComponent mActivityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allows disk and network access on the main thread
        StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Set again when showKeyboard(false) runs.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
        // Requires the Application to be an MvpApp; otherwise this cast throws ClassCastException.
        mActivityComponent = DaggerIActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .iApplicationComponent(((MvpApp) getApplication()).getComponent())
                .build();
        // Runs at the end of the base onCreate, before the subclass has set its layout or injected
        // anything.
        setUp();
    }

    public void setComponent(IActivityComponent mActivityComponent) {
        this.mActivityComponent = mActivityComponent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added on resume and cleared on pause, so the screen stays on only while this activity is
        // in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public IActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below M nothing is requested, so no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        // Before M, permissions are granted at install, so the check reports true.
        return true;
    }

    @Override
    public void showMessage(String message) {
        // A null message is ignored; the resource-id overload has no such guard.
        if (message != null) {
            // setDuration(6000) overrides LENGTH_INDEFINITE, so the bar hides after 6000 ms.
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
                    .setDuration(6000)
                    .show();
        }
    }

    @Override
    public void showMessage(int resId) {
        // getString throws Resources.NotFoundException for an unknown id.
        Snackbar.make(findViewById(android.R.id.content), getResources().getString(resId),
                Snackbar.LENGTH_INDEFINITE)
                .setDuration(6000)
                .show();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkHelper.isNetworkConnected(getApplicationContext());
    }

    @Override
    public void onFragmentAttached() {
    }

    @Override
    public void onFragmentDetached(String tag) {
    }

    protected abstract void setUp();

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        if (mUnBinder != null) {
            // Unbinding comes before super.onDestroy, while the bound views still exist.
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    public void showKeyboard(boolean show) {
        if (show) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }else {
            View view = getCurrentFocus();
            // Without a focused view there is no window token to hide from, but the system bar
            // flags are still applied.
            if (view != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
           getWindow().getDecorView().setSystemUiVisibility(
                   View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
           );
        }
    }
}
