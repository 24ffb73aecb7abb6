/*
 * Names FollowupListViewModel as a string key; the typed field keeps that class referenced.
 */
package com.seldavik.quotationpro.ui.quotation_followup;

public final class FollowupListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.quotation_followup.FollowupListViewModel";

  static FollowupListViewModel keepFieldType;
}
