/*
 * Builds MakePurchaseOrderViewModel objects for Dagger. The constructor or create stores five
 * Providers. Each get() call takes one value from every Provider and hands them to newInstance,
 * which calls the view model constructor. Callers that already hold the repositories and session
 * manager can call newInstance directly and skip the Providers.
 */
package com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order;

import com.seldavik.quotationpro.data.repository.product.ProductRepository;
import com.seldavik.quotationpro.data.repository.purchase_order.PurchaseOrderRepository;
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository;
import com.seldavik.quotationpro.data.repository.terms.TermsRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakePurchaseOrderViewModel_Factory implements Factory<MakePurchaseOrderViewModel> {
  /**
   * The fields hold Providers rather than resolved values, so the dependencies are looked up on
   * each get() call and not when the factory is built.
   */
  private final Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TermsRepository> termRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MakePurchaseOrderViewModel_Factory(
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TermsRepository> termRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.purchaseOrderRepositoryProvider = purchaseOrderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.termRepositoryProvider = termRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MakePurchaseOrderViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are called in parameter order.
    // Every call yields a new view model. Whether its repositories and session manager are shared
    // between calls depends on how each Provider supplies its value.
    return newInstance(purchaseOrderRepositoryProvider.get(), sessionManagerProvider.get(), productRepositoryProvider.get(), termRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static MakePurchaseOrderViewModel_Factory create(
      Provider<PurchaseOrderRepository> purchaseOrderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TermsRepository> termRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // This does the same as the public constructor and returns a new factory each time, with no
    // caching.
    return new MakePurchaseOrderViewModel_Factory(purchaseOrderRepositoryProvider, sessionManagerProvider, productRepositoryProvider, termRepositoryProvider, settingsRepositoryProvider);
  }

  public static MakePurchaseOrderViewModel newInstance(
      PurchaseOrderRepository purchaseOrderRepository, SessionManager sessionManager,
      ProductRepository productRepository, TermsRepository termRepository,
      SettingsRepository settingsRepository) {
    // The dependencies reach the constructor in the same order as the parameters here, and none is
    // checked for null first.
    return new MakePurchaseOrderViewModel(purchaseOrderRepository, sessionManager, productRepository, termRepository, settingsRepository);
  }
}
