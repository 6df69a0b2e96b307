/*
 * Base fragment that records its hosting BaseActivity on attach. It forwards messages, the network
 * check and the activity component to that host, and does nothing, answers false or returns null
 * while no such host is attached. It tells the host about attach and detach, calls setUp once the
 * view exists, and releases a ButterKnife binding when the view is destroyed. Subclasses that bind
 * views hand the Unbinder to setUnBinder so it is unbound here.
 */
package com.welvinia.musicapp.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import com.welvinia.musicapp.activity.IActivityComponent;

/**
 * Base for the main screen's fragments. Messages, the connectivity check and the component come
 * from the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mActivity null, so every forwarding method
        // below becomes a no-op.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so anything a subclass injected or bound there is
        // ready inside setUp.
        setUp(view);
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void onDetach() {
        if (mActivity != null) {
            // The host is told before the reference is dropped, and it receives this fragment's
            // tag, which is null if none was given.
            mActivity.onFragmentDetached(getTag());
        }
        mActivity = null;
        super.onDetach();
    }

    /**
     * Null until the fragment is attached to a BaseActivity.
     */
    public IActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * Called once the fragment's view is created.
     */
    protected abstract void setUp(View view);

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound view fields. Setting the field to null keeps a
        // later onDestroyView from unbinding the same binder again.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}
