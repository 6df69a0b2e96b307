package com.welvinia.musicapp.ui.base;

import javax.inject.Inject;

/**
 * Holds the attached view. getView() is null before onAttach and after onDetach.
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    private V mMvpView;

    @Inject
    public BasePresenter() {
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mMvpView = null;
    }

    public V getView() {
        return mMvpView;
    }
}
