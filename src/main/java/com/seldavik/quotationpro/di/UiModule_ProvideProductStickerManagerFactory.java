/*
 * Supplies a ProductQrCodeManager by taking a Context from its provider and passing it to
 * provideProductStickerManager on the UiModule singleton, rejecting a null result.
 */
package com.seldavik.quotationpro.di;

import android.content.Context;

import com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UiModule_ProvideProductStickerManagerFactory implements Factory<ProductQrCodeManager> {
  private final Provider<Context> contextProvider;

  public UiModule_ProvideProductStickerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductQrCodeManager get() {
    return provideProductStickerManager(contextProvider.get());
  }

  public static UiModule_ProvideProductStickerManagerFactory create(
      Provider<Context> contextProvider) {
    return new UiModule_ProvideProductStickerManagerFactory(contextProvider);
  }

  public static ProductQrCodeManager provideProductStickerManager(Context context) {
    // UiModule is reached through its INSTANCE field rather than a stored module, so the context
    // provider is the only state this factory needs. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideProductStickerManager(context));
  }
}
