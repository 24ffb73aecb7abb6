/*
 * Registers InventoryHomeViewModel in Dagger multibinding maps keyed lazily by its class. Private
 * constructors stop the outer holder and both nested modules from being instantiated, because only
 * their annotations matter.
 */
package com.seldavik.quotationpro.ui.inventory.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InventoryHomeViewModel_HiltModules {
  private InventoryHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected InventoryHomeViewModel as a ViewModel map value under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InventoryHomeViewModel.class)
    public abstract ViewModel binds(InventoryHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same class key to a Boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InventoryHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
