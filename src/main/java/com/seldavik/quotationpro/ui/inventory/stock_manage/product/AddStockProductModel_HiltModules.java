/*
 * Registers AddStockProductModel in two Dagger maps sharing one lazy class key: BindsModule binds
 * it as a ViewModel, and KeyModule stores true under that key.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddStockProductModel_HiltModules {
  /**
   * Private because the outer class only groups the two modules.
   */
  private AddStockProductModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddStockProductModel.class)
    public abstract ViewModel binds(AddStockProductModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddStockProductModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
