package com.seldavik.quotationpro.ui.product.productqrcode;

public final class ProductQrCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The map key is stored as a class name string and must equal ProductQrCodeViewModel's fully
   * qualified name.
   */
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeViewModel";

  /**
   * Keeps a reference to the view model type behind the lazy class key.
   */
  static ProductQrCodeViewModel keepFieldType;
}
