/*
 * Creates TransactionDetailViewModel instances for Dagger from a single inventory repository
 * provider. create stores the provider, and get resolves it on every call. newInstance runs the
 * constructor, and get reuses it.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail;

import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionDetailViewModel_Factory implements Factory<TransactionDetailViewModel> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public TransactionDetailViewModel_Factory(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  @Override
  public TransactionDetailViewModel get() {
    // The repository is fetched on each call, so each new ViewModel gets whatever instance the
    // provider hands out at that moment.
    return newInstance(inventoryRepositoryProvider.get());
  }

  public static TransactionDetailViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    return new TransactionDetailViewModel_Factory(inventoryRepositoryProvider);
  }

  public static TransactionDetailViewModel newInstance(InventoryRepository inventoryRepository) {
    return new TransactionDetailViewModel(inventoryRepository);
  }
}
