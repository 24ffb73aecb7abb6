/*
 * Supplies KeyModule's Boolean map value; get() and the static provide() both defer to
 * KeyModule.provide(), which returns true.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product;

import dagger.internal.Factory;

public final class AddStockProductModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddStockProductModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddStockProductModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: one stateless instance, created when create() first reads INSTANCE and reused
   * afterward.
   */
  private static final class InstanceHolder {
    static final AddStockProductModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddStockProductModel_HiltModules_KeyModule_ProvideFactory();
  }
}
