package com.seldavik.quotationpro.ui.purchase_order_list.status;

public final class ManagePurchaseOrderFollowupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The map key is stored as a class name string and must equal
   * ManagePurchaseOrderFollowupViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupViewModel";

  /**
   * Keeps a reference to the view model type behind the lazy class key.
   */
  static ManagePurchaseOrderFollowupViewModel keepFieldType;
}
