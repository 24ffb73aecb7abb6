/*
 * Holds the FollowupListViewModel class name that acts as the lazy key for its KeyModule map
 * entry.
 */
package com.seldavik.quotationpro.ui.budget_followup;

public final class FollowupListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.budget_followup.FollowupListViewModel";

  static FollowupListViewModel keepFieldType;
}
