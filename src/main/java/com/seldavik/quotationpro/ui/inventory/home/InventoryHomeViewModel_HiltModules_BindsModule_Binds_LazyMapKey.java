/*
 * Holds the fully qualified class name used as the lazy map key for InventoryHomeViewModel's
 * ViewModel binding.
 */
package com.seldavik.quotationpro.ui.inventory.home;

public final class InventoryHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InventoryHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.inventory.home.InventoryHomeViewModel";
}
