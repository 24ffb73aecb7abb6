/*
 * Registers TransactionListViewModel in two Dagger maps under a lazy class key. KeyModule maps the
 * class to true, and BindsModule maps it to the injected ViewModel exposed as ViewModel.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt Module for injecting {@link com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListViewModel}
 */
public final class TransactionListViewModel_HiltModules {
  private TransactionListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body, because Dagger routes this entry to the injected
     * TransactionListViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransactionListViewModel.class)
    public abstract ViewModel binds(TransactionListViewModel viewmodel);
  }
}
