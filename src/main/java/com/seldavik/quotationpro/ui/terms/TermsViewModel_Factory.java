/*
 * Builds TermsViewModel instances for Dagger from one TermsRepository provider: get resolves the
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.seldavik.quotationpro.ui.terms;

import com.seldavik.quotationpro.data.repository.terms.TermsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<TermsRepository> termsRepositoryProvider;

  public TermsViewModel_Factory(Provider<TermsRepository> termsRepositoryProvider) {
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public TermsViewModel get() {
    // The provider is queried on every call, so each new view model gets whatever repository the
    // provider currently yields.
    return newInstance(termsRepositoryProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<TermsRepository> termsRepositoryProvider) {
    return new TermsViewModel_Factory(termsRepositoryProvider);
  }

  public static TermsViewModel newInstance(TermsRepository termsRepository) {
    return new TermsViewModel(termsRepository);
  }
}
