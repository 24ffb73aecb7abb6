/*
 * Creates PurchaseOrderListViewModel objects from a purchase order repository provider and a
 * session manager provider. The providers are stored at construction and read each time get runs,
 * repository before session manager. Both results go to newInstance, which callers that already
 * hold the values can use without a factory.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.list;

import com.seldavik.quotationpro.data.repository.purchase_order.PurchaseOrderRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseOrderListViewModel_Factory implements Factory<PurchaseOrderListViewModel> {
  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PurchaseOrderListViewModel_Factory(
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PurchaseOrderListViewModel get() {
    return newInstance(purchaseOrderRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static PurchaseOrderListViewModel_Factory create(
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // create adds nothing beyond the constructor; both store the same two providers without
    // checking them for null.
    return new PurchaseOrderListViewModel_Factory(purchaseOrderRepositoryProvider, sessionManagerProvider);
  }

  public static PurchaseOrderListViewModel newInstance(
      PurchaseOrderRepository purchaseOrderRepository, SessionManager sessionManager) {
    return new PurchaseOrderListViewModel(purchaseOrderRepository, sessionManager);
  }
}
