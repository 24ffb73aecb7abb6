/*
 * Holds the class-name string that keys CustomerViewModel's entry in the Boolean map.
 */
package com.seldavik.quotationpro.ui.customer;

public final class CustomerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.customer.CustomerViewModel";
}
