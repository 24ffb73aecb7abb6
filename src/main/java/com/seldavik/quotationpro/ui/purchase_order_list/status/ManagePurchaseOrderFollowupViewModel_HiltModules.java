/*
 * Adds ManagePurchaseOrderFollowupViewModel to two multibound maps under a lazy key for its class.
 * BindsModule maps that key to the view model from its own binding, and KeyModule maps the same
 * key to true. Private constructors keep the outer class and both modules from being instantiated.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManagePurchaseOrderFollowupViewModel_HiltModules {
  private ManagePurchaseOrderFollowupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManagePurchaseOrderFollowupViewModel.class)
    public abstract ViewModel binds(ManagePurchaseOrderFollowupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagePurchaseOrderFollowupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
