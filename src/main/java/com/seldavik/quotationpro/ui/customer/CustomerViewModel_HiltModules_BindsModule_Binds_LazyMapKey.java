/*
 * Holds the class-name string used as the lazy map key for CustomerViewModel's ViewModel binding.
 */
package com.seldavik.quotationpro.ui.customer;

public final class CustomerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.customer.CustomerViewModel";
}
