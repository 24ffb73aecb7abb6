/*
 * Builds QuotationDetailViewModel instances for Dagger from one QuotationRepository provider: get
 * resolves the repository and passes it to newInstance, which calls the constructor, and create
 * wraps a provider in a new factory.
 */
package com.seldavik.quotationpro.ui.quotation_list.detail;

import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuotationDetailViewModel_Factory implements Factory<QuotationDetailViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  public QuotationDetailViewModel_Factory(
      Provider<QuotationRepository> quotationRepositoryProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
  }

  @Override
  public QuotationDetailViewModel get() {
    // The repository is fetched on every get, so each view model receives whatever the provider
    // yields at that moment.
    return newInstance(quotationRepositoryProvider.get());
  }

  public static QuotationDetailViewModel_Factory create(
      Provider<QuotationRepository> quotationRepositoryProvider) {
    return new QuotationDetailViewModel_Factory(quotationRepositoryProvider);
  }

  public static QuotationDetailViewModel newInstance(QuotationRepository quotationRepository) {
    return new QuotationDetailViewModel(quotationRepository);
  }
}
