/*
 * Supplies DataSyncRepository to Hilt by passing it six injected repositories plus the settings
 * repository taken from the App object. The provider is unscoped, so each injection constructs a
 * new DataSyncRepository.
 */
package com.seldavik.quotationpro.di

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.repository.DataSyncRepository
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * App.instance is read when this provider runs, so the application object must already be set
     * up by then. The settings repository is taken from App.instance directly, not supplied by
     * Hilt as a parameter.
     */
    @Provides
    fun provideSyncRepository(
        customerRepository: CustomerRepository,
        productRepository: ProductRepository,
        termsRepository: TermsRepository,
        quotationRepository: QuotationRepository,
        invoiceRepository: InvoiceRepository,
        salespersonRepository: SalespersonRepository
    ): DataSyncRepository = DataSyncRepository(
        customerRepository, productRepository, termsRepository, quotationRepository, invoiceRepository, salespersonRepository,
        App.instance.settingsRepository
    )
}
