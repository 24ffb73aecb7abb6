/*
 * Puts SupplierViewModel into two Dagger multibinding maps under a lazy class key. KeyModule maps
 * the class to true, and BindsModule maps it to the injected ViewModel typed as ViewModel.
 */
package com.seldavik.quotationpro.ui.inventory.supplier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt Module for injecting {@link com.seldavik.quotationpro.ui.inventory.supplier.SupplierViewModel}
 */
public final class SupplierViewModel_HiltModules {
  private SupplierViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupplierViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, because Dagger itself routes this map entry to the injected
     * SupplierViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SupplierViewModel.class)
    public abstract ViewModel binds(SupplierViewModel viewmodel);
  }
}
