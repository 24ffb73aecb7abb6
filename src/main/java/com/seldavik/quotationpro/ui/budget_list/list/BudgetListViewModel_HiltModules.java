/*
 * Registers BudgetListViewModel in two Dagger map multibindings keyed by its class through a lazy
 * class key. BindsModule maps that key to the view model instance, typed as ViewModel, and
 * KeyModule maps the same key to true. Private constructors block instantiation of all three
 * classes.
 */
package com.seldavik.quotationpro.ui.budget_list.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BudgetListViewModel_HiltModules {
  private BudgetListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BudgetListViewModel.class)
    public abstract ViewModel binds(BudgetListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BudgetListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
