/*
 * Holds the fully qualified class name that keys InventoryHomeViewModel's entry in the Boolean map
 * contributed by KeyModule.
 */
package com.seldavik.quotationpro.ui.inventory.home;

public final class InventoryHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InventoryHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.inventory.home.InventoryHomeViewModel";
}
