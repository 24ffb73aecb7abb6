/*
 * Registers ManageFollowupViewModel in two Dagger map multibindings, both under a lazy class key
 * for that class. BindsModule maps the key to the view model instance, typed as ViewModel, and
 * KeyModule maps the same key to the constant true. Private constructors keep the outer class and
 * both modules from being instantiated.
 */
package com.seldavik.quotationpro.ui.budget_list.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageFollowupViewModel_HiltModules {
  private ManageFollowupViewModel_HiltModules() {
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
}
