/*
 * Supplies the true flag from AttachmentViewModel_HiltModules.KeyModule as a boxed Boolean, and
 * create always returns a single shared factory.
 */
package com.seldavik.quotationpro.ui.attachment;

import dagger.internal.Factory;

public final class AttachmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AttachmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AttachmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nesting the instance in a holder class delays its creation until create first runs, using the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final AttachmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttachmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
