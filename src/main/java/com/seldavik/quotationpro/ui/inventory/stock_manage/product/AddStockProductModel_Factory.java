/*
 * Creates AddStockProductModel objects for Dagger from a ProductRepository provider and a
 * SettingsRepository provider. get() resolves each provider once per call and passes the results
 * to newInstance, which invokes the constructor; create only wraps the two providers in a new
 * factory.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product;

import com.seldavik.quotationpro.data.repository.product.ProductRepository;
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddStockProductModel_Factory implements Factory<AddStockProductModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AddStockProductModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AddStockProductModel get() {
    // Order matters: product repository first, settings second, matching newInstance and the
    // AddStockProductModel constructor.
    return newInstance(productRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static AddStockProductModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AddStockProductModel_Factory(productRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Usable directly when both repositories are already resolved, bypassing the providers.
   */
  public static AddStockProductModel newInstance(ProductRepository productRepository,
      SettingsRepository settingsRepository) {
    return new AddStockProductModel(productRepository, settingsRepository);
  }
}
