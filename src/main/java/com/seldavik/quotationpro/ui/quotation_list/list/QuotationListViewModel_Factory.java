/*
 * Builds QuotationListViewModel instances for Dagger: get resolves a QuotationRepository and a
 * SessionManager from the stored providers and passes them to newInstance, which calls the
 * constructor. create wires a factory from providers; newInstance serves callers that already hold
 * both dependencies.
 */
package com.seldavik.quotationpro.ui.quotation_list.list;

import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuotationListViewModel_Factory implements Factory<QuotationListViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public QuotationListViewModel_Factory(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public QuotationListViewModel get() {
    // Dependencies are resolved in constructor order, repository first, and both providers are
    // queried afresh on each call, so sharing across view models follows the providers' scoping.
    return newInstance(quotationRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static QuotationListViewModel_Factory create(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new QuotationListViewModel_Factory(quotationRepositoryProvider, sessionManagerProvider);
  }

  public static QuotationListViewModel newInstance(QuotationRepository quotationRepository,
      SessionManager sessionManager) {
    return new QuotationListViewModel(quotationRepository, sessionManager);
  }
}
