/*
 * Creates TransactionListViewModel instances for Dagger from one inventory repository provider.
 * create keeps the provider, and get resolves it on every call. newInstance runs the constructor,
 * which get reuses.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list;

import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionListViewModel_Factory implements Factory<TransactionListViewModel> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public TransactionListViewModel_Factory(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  @Override
  public TransactionListViewModel get() {
    // The provider is asked again on each call, so the ViewModels share a repository only if the
    // provider returns the same one.
    return newInstance(inventoryRepositoryProvider.get());
  }

  public static TransactionListViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    return new TransactionListViewModel_Factory(inventoryRepositoryProvider);
  }

  public static TransactionListViewModel newInstance(InventoryRepository inventoryRepository) {
    return new TransactionListViewModel(inventoryRepository);
  }
}
