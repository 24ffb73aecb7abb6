/*
 * Supplies a DataSyncRepository by getting one instance from each of six repository providers and
 * passing them, along with a RepositoryModule instance, to that module's provideSyncRepository
 * method. The constructor and create only store the providers, so no repository is requested until
 * get runs. Each get call asks every provider again, in a fixed order, and then goes through the
 * static provideSyncRepository, which rejects a null result. Whether repeated calls reuse the same
 * repositories depends on how those providers are scoped.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.repository.DataSyncRepository;
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository;
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository;
import com.seldavik.quotationpro.data.repository.product.ProductRepository;
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository;
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository;
import com.seldavik.quotationpro.data.repository.terms.TermsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideSyncRepositoryFactory implements Factory<DataSyncRepository> {
  /**
   * The module instance is kept because provideSyncRepository is called on it as an instance
   * method, so the factory cannot work without it.
   */
  private final RepositoryModule module;

  /**
   * Each repository is held as a provider rather than a value, so it is resolved only when get
   * runs, and again on every later call.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TermsRepository> termsRepositoryProvider;

  private final Provider<QuotationRepository> quotationRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<SalespersonRepository> salespersonRepositoryProvider;

  public RepositoryModule_ProvideSyncRepositoryFactory(RepositoryModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.salespersonRepositoryProvider = salespersonRepositoryProvider;
  }

  @Override
  public DataSyncRepository get() {
    // The arguments must stay in the parameter order of provideSyncRepository below: customer,
    // product, terms, quotation, invoice, salesperson.
    return provideSyncRepository(module, customerRepositoryProvider.get(), productRepositoryProvider.get(), termsRepositoryProvider.get(), quotationRepositoryProvider.get(), invoiceRepositoryProvider.get(), salespersonRepositoryProvider.get());
  }

  /**
   * This static entry point only calls the constructor and adds no checks or caching.
   */
  public static RepositoryModule_ProvideSyncRepositoryFactory create(RepositoryModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<QuotationRepository> quotationRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<SalespersonRepository> salespersonRepositoryProvider) {
    return new RepositoryModule_ProvideSyncRepositoryFactory(module, customerRepositoryProvider, productRepositoryProvider, termsRepositoryProvider, quotationRepositoryProvider, invoiceRepositoryProvider, salespersonRepositoryProvider);
  }

  /**
   * A caller that already holds all six repositories can build the sync repository here without
   * any providers.
   */
  public static DataSyncRepository provideSyncRepository(RepositoryModule instance,
      CustomerRepository customerRepository, ProductRepository productRepository,
      TermsRepository termsRepository, QuotationRepository quotationRepository,
      InvoiceRepository invoiceRepository, SalespersonRepository salespersonRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRepository(customerRepository, productRepository, termsRepository, quotationRepository, invoiceRepository, salespersonRepository));
  }
}
