/*
 * Registers StockInViewModel in two Dagger maps under one lazy class key: BindsModule binds it as
 * a ViewModel, and KeyModule maps that key to true.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StockInViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules.
   */
  private StockInViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StockInViewModel.class)
    public abstract ViewModel binds(StockInViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StockInViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
