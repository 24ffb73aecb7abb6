/*
 * Creates ProformaInvoiceListViewModel objects from a proforma invoice repository provider and a
 * session manager provider. Each get call reads both providers, invoice repository first, and
 * passes the values to newInstance. create and the public constructor build the same factory, and
 * newInstance can be called directly to build a view model from values already at hand.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list.list;

import com.seldavik.quotationpro.data.repository.proforma_invoice.ProformaInvoiceRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProformaInvoiceListViewModel_Factory implements Factory<ProformaInvoiceListViewModel> {
  private final Provider<ProformaInvoiceRepository> proformaInvoiceRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProformaInvoiceListViewModel_Factory(
      Provider<ProformaInvoiceRepository> proformaInvoiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.proformaInvoiceRepositoryProvider = proformaInvoiceRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProformaInvoiceListViewModel get() {
    // The providers are read here rather than in the constructor, so each view model gets whatever
    // the providers return at the moment get runs.
    return newInstance(proformaInvoiceRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ProformaInvoiceListViewModel_Factory create(
      Provider<ProformaInvoiceRepository> proformaInvoiceRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProformaInvoiceListViewModel_Factory(proformaInvoiceRepositoryProvider, sessionManagerProvider);
  }

  public static ProformaInvoiceListViewModel newInstance(
      ProformaInvoiceRepository proformaInvoiceRepository, SessionManager sessionManager) {
    return new ProformaInvoiceListViewModel(proformaInvoiceRepository, sessionManager);
  }
}
