/*
 * Builds a FollowupListViewModel from a QuotationRepository and a SessionManager. Each is obtained
 * from its own provider only when get runs, so creating the factory resolves neither dependency.
 */
package com.seldavik.quotationpro.ui.budget_followup;

import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowupListViewModel_Factory implements Factory<FollowupListViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  /**
   * The session manager is held as a provider, just like the repository, so it is looked up again
   * on every get call rather than captured once.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public FollowupListViewModel_Factory(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FollowupListViewModel get() {
    // The quotation repository is fetched before the session manager, which matches the order of
    // the constructor's parameters.
    return newInstance(quotationRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FollowupListViewModel_Factory create(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FollowupListViewModel_Factory(quotationRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can create the view model here without providers.
   * It adds no checks.
   */
  public static FollowupListViewModel newInstance(QuotationRepository quotationRepository,
      SessionManager sessionManager) {
    return new FollowupListViewModel(quotationRepository, sessionManager);
  }
}
