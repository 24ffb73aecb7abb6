/*
 * Stores the BaseViewModel class name that serves as the lazy key of the BindsModule entry.
 */
package com.seldavik.quotationpro.ui.base;

public final class BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.base.BaseViewModel";

  static BaseViewModel keepFieldType;
}
