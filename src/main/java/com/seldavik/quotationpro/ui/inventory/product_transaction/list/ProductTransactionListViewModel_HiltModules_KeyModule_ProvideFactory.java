/*
 * Yields the Boolean for KeyModule's map entry; get() and the static provide() both defer to
 * KeyModule.provide(), which always returns true.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.list;

import dagger.internal.Factory;

public final class ProductTransactionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductTransactionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductTransactionListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one stateless instance is built when create() first touches INSTANCE, and
   * class initialisation runs only once.
   */
  private static final class InstanceHolder {
    static final ProductTransactionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductTransactionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
