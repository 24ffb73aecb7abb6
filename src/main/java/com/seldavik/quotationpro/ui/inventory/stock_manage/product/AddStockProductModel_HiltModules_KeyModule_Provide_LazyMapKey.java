/*
 * Carries the class-name string keying KeyModule's entry and a field typed to
 * AddStockProductModel.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product;

public final class AddStockProductModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddStockProductModel keepFieldType;

  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductModel";
}
