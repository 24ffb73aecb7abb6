/*
 * Stores the key string for the KeyModule map entry, which is the ViewModel's fully qualified
 * class name, plus a typed field left unassigned here.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail;

public final class TransactionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel";

  static TransactionDetailViewModel keepFieldType;
}
