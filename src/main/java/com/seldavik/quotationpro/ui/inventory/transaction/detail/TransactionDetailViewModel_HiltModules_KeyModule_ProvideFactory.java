/*
 * Hands KeyModule's boolean to Dagger through one shared factory instance. get boxes the result of
 * provide, which forwards to KeyModule.provide and so is always true.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail;

import dagger.internal.Factory;

public final class TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds this holder's single instance only when create first touches it, and runs the
   * initializer once.
   */
  private static final class InstanceHolder {
    static final TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
