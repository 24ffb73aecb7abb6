/*
 * Holds the class-name string keying BindsModule's map entry, plus a field typed to that view
 * model class.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.list;

public final class ProductTransactionListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductTransactionListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.inventory.product_transaction.list.ProductTransactionListViewModel";
}
