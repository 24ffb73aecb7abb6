/*
 * Creates BaseViewModel through its no-argument constructor, and because the factory has no state,
 * create always returns one shared instance.
 */
package com.seldavik.quotationpro.ui.base;

import dagger.internal.Factory;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  @Override
  public BaseViewModel get() {
    return newInstance();
  }

  public static BaseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }

  private static final class InstanceHolder {
    static final BaseViewModel_Factory INSTANCE = new BaseViewModel_Factory();
  }
}
