/*
 * Exposes KeyModule's boolean through Dagger's Factory interface: get and provide both delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.seldavik.quotationpro.ui.quotation_list.status;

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

  /**
   * The holder class builds the singleton only when create first touches it, relying on the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    static final ManageFollowupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageFollowupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
