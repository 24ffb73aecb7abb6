/*
 * Keeps, as a string, the class name used as the map key for the KeyModule entry.
 */
package com.seldavik.quotationpro.ui.budget_list.list;

public final class BudgetListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.budget_list.list.BudgetListViewModel";

  static BudgetListViewModel keepFieldType;
}
