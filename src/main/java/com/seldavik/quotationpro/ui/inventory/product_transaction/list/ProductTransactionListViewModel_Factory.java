/*
 * Creates ProductTransactionListViewModel objects for Dagger: get() pulls an InventoryRepository
 * from the stored provider and passes it to newInstance, which calls the constructor. The static
 * create wraps a provider in a new factory.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.list;

import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductTransactionListViewModel_Factory implements Factory<ProductTransactionListViewModel> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public ProductTransactionListViewModel_Factory(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  @Override
  public ProductTransactionListViewModel get() {
    // The provider is queried on every call, so each view model gets whatever instance that
    // provider's scope yields.
    return newInstance(inventoryRepositoryProvider.get());
  }

  public static ProductTransactionListViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    return new ProductTransactionListViewModel_Factory(inventoryRepositoryProvider);
  }

  public static ProductTransactionListViewModel newInstance(
      InventoryRepository inventoryRepository) {
    return new ProductTransactionListViewModel(inventoryRepository);
  }
}
