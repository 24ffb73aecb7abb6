/*
 * Registers FollowupListViewModel with Hilt through two Dagger modules sharing one class key.
 * KeyModule adds a true flag under that key, and BindsModule maps the key to the injected view
 * model, typed as ViewModel.
 */
package com.seldavik.quotationpro.ui.budget_followup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowupListViewModel_HiltModules {
  private FollowupListViewModel_HiltModules() {
  }

  @Module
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

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FollowupListViewModel.class)
    public abstract ViewModel binds(FollowupListViewModel vm);
  }
}
