/*
 * Wraps KeyModule.provide as a Boolean factory whose get always returns true, boxed from the
 * static provide. create takes no arguments and returns one shared instance, built when the
 * InstanceHolder class is first loaded, so repeated create calls hand back the same object.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.status;

import dagger.internal.Factory;

public final class ManagePurchaseOrderFollowupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagePurchaseOrderFollowupViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagePurchaseOrderFollowupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManagePurchaseOrderFollowupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagePurchaseOrderFollowupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
