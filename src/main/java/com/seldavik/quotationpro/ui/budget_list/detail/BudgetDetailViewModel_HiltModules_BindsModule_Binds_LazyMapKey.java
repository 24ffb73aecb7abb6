/*
 * Records the class name that serves as the map key for the BindsModule entry, as a plain string.
 */
package com.seldavik.quotationpro.ui.budget_list.detail;

public final class BudgetDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailViewModel";

  static BudgetDetailViewModel keepFieldType;
}
