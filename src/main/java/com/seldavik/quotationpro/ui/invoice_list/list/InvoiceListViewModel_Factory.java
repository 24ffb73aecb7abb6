/*
 * Builds InvoiceListViewModel instances for Dagger from an invoice repository provider and a
 * session manager provider. create stores both providers, and get resolves them and passes them to
 * newInstance. newInstance calls the constructor with the repository first and the session manager
 * second.
 */
package com.seldavik.quotationpro.ui.invoice_list.list;

import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvoiceListViewModel_Factory implements Factory<InvoiceListViewModel> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  /**
   * Kept as a provider so the session manager is looked up only when a ViewModel is actually
   * built.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public InvoiceListViewModel_Factory(Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public InvoiceListViewModel get() {
    // Both providers are queried on every call, in argument order: the repository first, then the
    // session manager. Whether two ViewModels share a session manager depends on what that
    // provider returns.
    return newInstance(invoiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static InvoiceListViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InvoiceListViewModel_Factory(invoiceRepositoryProvider, sessionManagerProvider);
  }

  public static InvoiceListViewModel newInstance(InvoiceRepository invoiceRepository,
      SessionManager sessionManager) {
    return new InvoiceListViewModel(invoiceRepository, sessionManager);
  }
}
