/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create returns one shared instance, and get()
 * boxes the true value that provide forwards from KeyModule.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections;

import dagger.internal.Factory;

public final class ProductSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductSectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductSectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class only once, when create first reads INSTANCE, so every
   * create call returns the same object.
   */
  private static final class InstanceHolder {
    static final ProductSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
