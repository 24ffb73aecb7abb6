/*
 * Carries the class-name string keying KeyModule's entry and a field typed to StockInViewModel.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock;

public final class StockInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StockInViewModel keepFieldType;

  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel";
}
