package com.seldavik.quotationpro.ui.make_quotation.productsections;

public final class ProductSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name of the view model class, used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionViewModel";

  /**
   * Refers to the view model type so the class stays linked to this key; it is never assigned
   * here.
   */
  static ProductSectionViewModel keepFieldType;
}
