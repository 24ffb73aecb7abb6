/*
 * Declares two Dagger modules keyed by ManageFollowupViewModel in class-keyed maps: KeyModule
 * contributes a constant true entry for the class, and BindsModule maps the same key to the view
 * model, exposed as a ViewModel.
 */
package com.seldavik.quotationpro.ui.quotation_list.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageFollowupViewModel_HiltModules {
  /**
   * Private constructors here and in both modules prevent instantiation; Dagger uses the modules
   * only through their static and abstract members.
   */
  private ManageFollowupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageFollowupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageFollowupViewModel.class)
    public abstract ViewModel binds(ManageFollowupViewModel vm);
  }
}
