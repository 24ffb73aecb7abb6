/*
 * Builds ManageFollowupViewModel instances for Dagger from a QuotationRepository provider and a
 * SalespersonRepository provider: get resolves both and hands them to newInstance, which invokes
 * the constructor. create assembles a factory from the two providers, and newInstance can be
 * called directly with ready repositories.
 */
package com.seldavik.quotationpro.ui.quotation_list.status;

import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository;
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageFollowupViewModel_Factory implements Factory<ManageFollowupViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  private final Provider<SalespersonRepository> salespersonRepositoryProvider;

  public ManageFollowupViewModel_Factory(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.salespersonRepositoryProvider = salespersonRepositoryProvider;
  }

  @Override
  public ManageFollowupViewModel get() {
    // Each get asks both providers again, so a fresh view model is built per call while the
    // repositories it receives depend on provider scoping.
    return newInstance(quotationRepositoryProvider.get(), salespersonRepositoryProvider.get());
  }

  public static ManageFollowupViewModel_Factory create(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider) {
    // Argument order must match the constructor: quotation repository first, salesperson
    // repository second.
    return new ManageFollowupViewModel_Factory(quotationRepositoryProvider, salespersonRepositoryProvider);
  }

  public static ManageFollowupViewModel newInstance(QuotationRepository quotationRepository,
      SalespersonRepository salespersonRepository) {
    return new ManageFollowupViewModel(quotationRepository, salespersonRepository);
  }
}
