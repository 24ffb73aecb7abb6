/*
 * Supplies KeyModule's Boolean map value; both get() and the static provide() defer to
 * KeyModule.provide(), which returns true.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock;

import dagger.internal.Factory;

public final class StockInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StockInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StockInViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless instance is created once, when create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final StockInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
