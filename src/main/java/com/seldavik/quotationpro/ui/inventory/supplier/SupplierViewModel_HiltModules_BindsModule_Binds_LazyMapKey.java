/*
 * Holds the lazy map key name for the Binds entry, plus a SupplierViewModel-typed field that is
 * never assigned here.
 */
package com.seldavik.quotationpro.ui.inventory.supplier;

public final class SupplierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel";

  static SupplierViewModel keepFieldType;
}
