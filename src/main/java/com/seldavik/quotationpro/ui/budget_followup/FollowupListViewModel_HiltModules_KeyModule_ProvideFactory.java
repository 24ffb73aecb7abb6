/*
 * Supplies the true flag from FollowupListViewModel_HiltModules.KeyModule as a boxed Boolean, and
 * create always returns one shared factory instance.
 */
package com.seldavik.quotationpro.ui.budget_followup;

import dagger.internal.Factory;

public final class FollowupListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowupListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowupListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, relying on
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final FollowupListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowupListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
