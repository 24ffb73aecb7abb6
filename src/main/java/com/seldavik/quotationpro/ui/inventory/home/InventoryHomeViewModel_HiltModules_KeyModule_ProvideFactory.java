/*
 * Supplies the key module's Boolean through a single shared factory instance. get() boxes the
 * value from provide(), which delegates to KeyModule.provide().
 */
package com.seldavik.quotationpro.ui.inventory.home;

import dagger.internal.Factory;

public final class InventoryHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InventoryHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InventoryHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class. JVM class
   * initialization guarantees this happens only once.
   */
  private static final class InstanceHolder {
    static final InventoryHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
