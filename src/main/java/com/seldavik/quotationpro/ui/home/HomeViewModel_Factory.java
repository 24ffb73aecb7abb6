/*
 * Builds HomeViewModel instances for Dagger from ten repository dependencies, one Provider per
 * constructor parameter. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() asks every provider once, in declared field order from AppRepository
 * to DataSyncRepository, and forwards the ten results to newInstance. newInstance is the single
 * place that calls the HomeViewModel constructor, so its parameter order must stay aligned with
 * that constructor.
 */
package com.seldavik.quotationpro.ui.home;

import com.seldavik.quotationpro.data.repository.DataSyncRepository;
import com.seldavik.quotationpro.data.repository.app.AppRepository;
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository;
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository;
import com.seldavik.quotationpro.data.repository.product.ProductRepository;
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository;
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository;
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository;
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository;
import com.seldavik.quotationpro.data.repository.terms.TermsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Provider for the first constructor argument. All ten provider fields are final and are set
   * once, in the constructor.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TermsRepository> termsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<QuotationRepository> quotationRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<SalespersonRepository> salespersonRepositoryProvider;

  /**
   * Provider for the last constructor argument, which get() resolves last.
   */
  private final Provider<DataSyncRepository> dataSyncRepositoryProvider;

  /**
   * The parameter order here matches the field order and the order in which get() resolves the
   * providers. Every provider has a distinct type, so swapping two arguments fails to compile. The
   * order still mirrors the HomeViewModel constructor.
   */
  public HomeViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider,
      Provider<DataSyncRepository> dataSyncRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.salespersonRepositoryProvider = salespersonRepositoryProvider;
    this.dataSyncRepositoryProvider = dataSyncRepositoryProvider;
  }

  /**
   * Each call resolves all ten providers and constructs a new HomeViewModel. Java evaluates the
   * arguments left to right. If a provider throws, the later providers are not asked and no view
   * model is built.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(appRepositoryProvider.get(), customerRepositoryProvider.get(), productRepositoryProvider.get(), termsRepositoryProvider.get(), settingsRepositoryProvider.get(), profileRepositoryProvider.get(), quotationRepositoryProvider.get(), invoiceRepositoryProvider.get(), salespersonRepositoryProvider.get(), dataSyncRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor with identical parameter order. It does no caching, so
   * two calls return two distinct factories.
   */
  public static HomeViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider,
      Provider<DataSyncRepository> dataSyncRepositoryProvider) {
    return new HomeViewModel_Factory(appRepositoryProvider, customerRepositoryProvider, productRepositoryProvider, termsRepositoryProvider, settingsRepositoryProvider, profileRepositoryProvider, quotationRepositoryProvider, invoiceRepositoryProvider, salespersonRepositoryProvider, dataSyncRepositoryProvider);
  }

  /**
   * Constructs HomeViewModel directly from repositories the caller already holds, bypassing the
   * providers entirely. get() also routes through here.
   */
  public static HomeViewModel newInstance(AppRepository appRepository,
      CustomerRepository customerRepository, ProductRepository productRepository,
      TermsRepository termsRepository, SettingsRepository settingsRepository,
      ProfileRepository profileRepository, QuotationRepository quotationRepository,
      InvoiceRepository invoiceRepository, SalespersonRepository salespersonRepository,
      DataSyncRepository dataSyncRepository) {
    return new HomeViewModel(appRepository, customerRepository, productRepository, termsRepository, settingsRepository, profileRepository, quotationRepository, invoiceRepository, salespersonRepository, dataSyncRepository);
  }
}
