/*
 * Adds TransactionDetailViewModel to two Dagger maps under a lazy class key. KeyModule maps the
 * class to the constant true, and BindsModule maps it to the injected ViewModel typed as
 * ViewModel.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt Module for injecting {@link com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailViewModel}
 */
public final class TransactionDetailViewModel_HiltModules {
  private TransactionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransactionDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, because Dagger routes this entry to the injected
     * TransactionDetailViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransactionDetailViewModel.class)
    public abstract ViewModel binds(TransactionDetailViewModel viewmodel);
  }
}
