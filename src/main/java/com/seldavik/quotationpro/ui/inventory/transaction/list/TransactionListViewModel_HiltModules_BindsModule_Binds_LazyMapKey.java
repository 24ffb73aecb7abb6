/*
 * Stores the Binds entry's key string, which is the ViewModel's fully qualified class name, plus a
 * typed field left unassigned here.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list;

public final class TransactionListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListViewModel";

  static TransactionListViewModel keepFieldType;
}
