/*
 * Registers CustomerViewModel in Dagger multibinding maps under a lazy class key. The outer class
 * and both modules have private constructors, so they serve only as holders for the annotations.
 */
package com.seldavik.quotationpro.ui.customer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomerViewModel_HiltModules {
  private CustomerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected CustomerViewModel to a map of ViewModel values, keyed by its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CustomerViewModel.class)
    public abstract ViewModel binds(CustomerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same key in a Boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
