/*
 * Creates ManagePurchaseOrderFollowupViewModel objects, which depend on a purchase order
 * repository and a salesperson repository. The factory keeps a provider for each. On every get it
 * pulls one value from each provider and hands both to newInstance, which calls the view model
 * constructor.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.status;

import com.seldavik.quotationpro.data.repository.purchase_order.PurchaseOrderRepository;
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManagePurchaseOrderFollowupViewModel_Factory implements Factory<ManagePurchaseOrderFollowupViewModel> {
  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<SalespersonRepository> salespersonRepositoryProvider;

  public ManagePurchaseOrderFollowupViewModel_Factory(
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider) {
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.salespersonRepositoryProvider = salespersonRepositoryProvider;
  }

  @Override
  public ManagePurchaseOrderFollowupViewModel get() {
    // Both arguments are fetched on each call; if either provider throws, no view model is made
    // and the error reaches the caller of get.
    return newInstance(purchaseOrderRepositoryProvider.get(), salespersonRepositoryProvider.get());
  }

  public static ManagePurchaseOrderFollowupViewModel_Factory create(
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider) {
    return new ManagePurchaseOrderFollowupViewModel_Factory(purchaseOrderRepositoryProvider, salespersonRepositoryProvider);
  }

  public static ManagePurchaseOrderFollowupViewModel newInstance(
      PurchaseOrderRepository purchaseOrderRepository, SalespersonRepository salespersonRepository) {
    // Builds the view model directly without providers, for callers that already have both
    // repositories.
    return new ManagePurchaseOrderFollowupViewModel(purchaseOrderRepository, salespersonRepository);
  }
}
