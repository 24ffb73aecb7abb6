/*
 * Names ManageFollowupViewModel as a string key; the typed field keeps that class referenced.
 */
package com.seldavik.quotationpro.ui.quotation_list.status;

public final class ManageFollowupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.quotation_list.status.ManageFollowupViewModel";

  static ManageFollowupViewModel keepFieldType;
}
