/*
 * Builds FollowupListViewModel instances for Dagger: get pulls a QuotationRepository and a
 * SessionManager from the two stored providers and hands them to newInstance, which calls the view
 * model's constructor. create wires a factory from providers, while newInstance can be called
 * directly with ready dependencies.
 */
package com.seldavik.quotationpro.ui.quotation_followup;

import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowupListViewModel_Factory implements Factory<FollowupListViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FollowupListViewModel_Factory(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FollowupListViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a repository
    // or session depends on how those providers are scoped.
    return newInstance(quotationRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FollowupListViewModel_Factory create(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FollowupListViewModel_Factory(quotationRepositoryProvider, sessionManagerProvider);
  }

  public static FollowupListViewModel newInstance(QuotationRepository quotationRepository,
      SessionManager sessionManager) {
    return new FollowupListViewModel(quotationRepository, sessionManager);
  }
}
