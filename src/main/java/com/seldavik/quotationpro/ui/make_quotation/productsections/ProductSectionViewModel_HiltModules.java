/*
 * Registers ProductSectionViewModel in Hilt's view model maps through two Dagger modules that use
 * the same lazy class key. BindsModule maps the key to the view model itself, and KeyModule maps
 * the key to the value true.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProductSectionViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, so the class only groups the two nested modules.
   */
  private ProductSectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductSectionViewModel.class)
    public abstract ViewModel binds(ProductSectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductSectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
