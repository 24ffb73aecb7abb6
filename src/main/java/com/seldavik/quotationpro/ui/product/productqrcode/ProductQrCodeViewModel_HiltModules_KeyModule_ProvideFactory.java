/*
 * Exposes KeyModule's flag as a Boolean factory: get boxes the result of provide, which delegates
 * to KeyModule.provide and so always yields true. create returns one instance held in a holder
 * class.
 */
package com.seldavik.quotationpro.ui.product.productqrcode;

import dagger.internal.Factory;

public final class ProductQrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductQrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductQrCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProductQrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductQrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
