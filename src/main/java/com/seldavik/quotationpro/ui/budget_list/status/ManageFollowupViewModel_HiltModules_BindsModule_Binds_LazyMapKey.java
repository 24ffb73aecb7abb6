/*
 * Records the class name that serves as the map key for the BindsModule entry, as a plain string.
 */
package com.seldavik.quotationpro.ui.budget_list.status;

public final class ManageFollowupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.budget_list.status.ManageFollowupViewModel";

  static ManageFollowupViewModel keepFieldType;
}
