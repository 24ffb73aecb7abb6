/*
 * Supplies ProductQrCodeViewModel instances, which take no dependencies. create always returns one
 * shared factory kept in a lazily loaded holder class, while get builds a new view model on every
 * call.
 */
package com.seldavik.quotationpro.ui.product.productqrcode;

import dagger.internal.Factory;

public final class ProductQrCodeViewModel_Factory implements Factory<ProductQrCodeViewModel> {
  @Override
  public ProductQrCodeViewModel get() {
    return newInstance();
  }

  public static ProductQrCodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductQrCodeViewModel newInstance() {
    return new ProductQrCodeViewModel();
  }

  private static final class InstanceHolder {
    static final ProductQrCodeViewModel_Factory INSTANCE = new ProductQrCodeViewModel_Factory();
  }
}
