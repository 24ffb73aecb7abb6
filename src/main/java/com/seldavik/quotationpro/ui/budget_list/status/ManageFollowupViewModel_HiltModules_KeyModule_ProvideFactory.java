/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The create method returns one shared
 * instance, created lazily in a nested holder class. Both get and the static provide delegate to
 * KeyModule, so every call yields true.
 */
package com.seldavik.quotationpro.ui.budget_list.status;

import dagger.internal.Factory;

public final class ManageFollowupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageFollowupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageFollowupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageFollowupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageFollowupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
