/*
 * Constructs MakeQuotationViewModel objects for Dagger from six dependencies: the quotation,
 * product, terms, settings and attachment repositories and the session manager. Providers for all
 * six are kept in fields. get() draws one value from each Provider and passes them through
 * newInstance to the view model constructor. create and the public constructor are
 * interchangeable, and newInstance on its own serves callers that already hold the dependencies.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation;

import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepository;
import com.seldavik.quotationpro.data.repository.product.ProductRepository;
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository;
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository;
import com.seldavik.quotationpro.data.repository.terms.TermsRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeQuotationViewModel_Factory implements Factory<MakeQuotationViewModel> {
  private final Provider<QuotationRepository> quotationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TermsRepository> termRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * This is the sixth dependency, an AttachmentRepository, which the purchase order factory does
   * not take. It is passed last in every parameter list here.
   */
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  public MakeQuotationViewModel_Factory(Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TermsRepository> termRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.termRepositoryProvider = termRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public MakeQuotationViewModel get() {
    // Every call asks each Provider for a value, left to right from the quotation repository to
    // the attachment repository, and then builds a fresh view model. If a Provider throws, the
    // call ends before the constructor runs.
    return newInstance(quotationRepositoryProvider.get(), sessionManagerProvider.get(), productRepositoryProvider.get(), termRepositoryProvider.get(), settingsRepositoryProvider.get(), attachmentRepositoryProvider.get());
  }

  public static MakeQuotationViewModel_Factory create(
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TermsRepository> termRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    // This returns a new factory on every call. Factories made from the same Providers differ only
    // as far as the values those Providers return differ.
    return new MakeQuotationViewModel_Factory(quotationRepositoryProvider, sessionManagerProvider, productRepositoryProvider, termRepositoryProvider, settingsRepositoryProvider, attachmentRepositoryProvider);
  }

  public static MakeQuotationViewModel newInstance(QuotationRepository quotationRepository,
      SessionManager sessionManager, ProductRepository productRepository,
      TermsRepository termRepository, SettingsRepository settingsRepository,
      AttachmentRepository attachmentRepository) {
    // The constructor receives the dependencies in parameter order, and any null passed in reaches
    // it unchanged.
    return new MakeQuotationViewModel(quotationRepository, sessionManager, productRepository, termRepository, settingsRepository, attachmentRepository);
  }
}
