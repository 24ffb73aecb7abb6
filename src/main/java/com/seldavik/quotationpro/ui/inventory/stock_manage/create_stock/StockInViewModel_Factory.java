/*
 * Creates StockInViewModel objects for Dagger from two providers, one for InventoryRepository and
 * one for ProductRepository. get() resolves both and hands them to newInstance, which calls the
 * constructor directly; create builds a factory around the two providers, and newInstance also
 * serves callers that already hold both repositories.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock;

import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository;
import com.seldavik.quotationpro.data.repository.product.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StockInViewModel_Factory implements Factory<StockInViewModel> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public StockInViewModel_Factory(Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public StockInViewModel get() {
    // Arguments go in constructor order, inventory first and product second; swapping the
    // providers in create would not compile because their types differ.
    return newInstance(inventoryRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static StockInViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new StockInViewModel_Factory(inventoryRepositoryProvider, productRepositoryProvider);
  }

  public static StockInViewModel newInstance(InventoryRepository inventoryRepository,
      ProductRepository productRepository) {
    return new StockInViewModel(inventoryRepository, productRepository);
  }
}
