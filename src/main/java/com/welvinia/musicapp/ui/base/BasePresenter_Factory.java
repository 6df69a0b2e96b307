/*
 * Supplies BasePresenter instances, which need no dependencies. create returns one shared factory
 * from a lazily loaded holder. get and newBasePresenter each return a new presenter.
 */
package com.welvinia.musicapp.ui.base;

import dagger.internal.Factory;

public final class BasePresenter_Factory<V extends IBaseView> implements Factory<BasePresenter<V>> {
  @Override
  public BasePresenter<V> get()  {
    return provideInstance();
  }

  public static <V extends IBaseView> BasePresenter<V> provideInstance() {
    return new BasePresenter<V>();
  }

  public static <V extends IBaseView> BasePresenter_Factory<V> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <V extends IBaseView> BasePresenter<V> newBasePresenter() {
    return new BasePresenter<V>();
  }

  private static final class InstanceHolder {
    /**
     * A raw type, so one instance can be returned for every V.
     */
    static final BasePresenter_Factory INSTANCE = new BasePresenter_Factory();
  }
}
