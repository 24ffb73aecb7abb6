/*
 * Registers AttachmentViewModel with Hilt through two Dagger modules keyed by that class.
 * KeyModule puts a true flag into a map under the class key, and BindsModule maps the same key to
 * the injected view model, typed as ViewModel.
 */
package com.seldavik.quotationpro.ui.attachment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AttachmentViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private AttachmentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AttachmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AttachmentViewModel.class)
    public abstract ViewModel binds(AttachmentViewModel vm);
  }
}
