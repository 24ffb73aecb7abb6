/*
 * Registers ProductQrCodeViewModel in two multibound maps under a lazy key for its class.
 * BindsModule maps that key to the view model itself, and KeyModule maps the same key to a true
 * flag.
 */
package com.seldavik.quotationpro.ui.product.productqrcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductQrCodeViewModel_HiltModules {
  private ProductQrCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductQrCodeViewModel.class)
    public abstract ViewModel binds(ProductQrCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductQrCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
