/*
 * Registers ProductTransactionListViewModel in two Dagger maps under the same lazy class key:
 * BindsModule maps it to the ViewModel type, and KeyModule maps that key to true.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductTransactionListViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a holder for the two modules.
   */
  private ProductTransactionListViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductTransactionListViewModel.class)
    public abstract ViewModel binds(ProductTransactionListViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductTransactionListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
