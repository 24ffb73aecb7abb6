/*
 * Declares two Dagger modules keyed by FollowupListViewModel in class-keyed maps: KeyModule
 * contributes a constant true entry for the class, and BindsModule maps the same key to the view
 * model itself, exposed as a ViewModel.
 */
package com.seldavik.quotationpro.ui.quotation_followup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowupListViewModel_HiltModules {
  /**
   * Private constructors here and in both modules stop instantiation; Dagger reads the modules
   * through their static and abstract members.
   */
  private FollowupListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FollowupListViewModel.class)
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
    @LazyClassKey(FollowupListViewModel.class)
    public abstract ViewModel binds(FollowupListViewModel vm);
  }
}
