/*
 * Runs one full download of server data through the repositories and reports it as a single Flow
 * of Resource. Each repository flow is collected to its last item, one after another. The invoice
 * sync runs last, and the final status is picked from the collected results.
 */
package com.seldavik.quotationpro.data.repository

import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last

/** Brings the business settings and the masters a signed-in user works with from the server, as each repository keeps them. */
class DataSyncRepository(
    private val customerRepository: CustomerRepository,
    private val productRepository: ProductRepository,
    private val termsRepository: TermsRepository,
    private val quotationRepository: QuotationRepository,
    private val invoiceRepository: InvoiceRepository,
    private val salespersonRepository: SalespersonRepository,
    private val settingsRepository: SettingsRepository
) {

    /** The business settings first, then customers, products, terms, salespersons and invoices; ERROR with the first failure's message. */
    fun syncData(): Flow<Resource<Unit>> = flow {
        emit(Resource.loading())
        // Only the completion of the settings flow is awaited. Its result plays no part in the
        // final status.
        settingsRepository.getBusinessSettingsCache().last()
        // listOf only builds the flows, and map then collects each one to its last item in list
        // order.
        val results = listOf(
            customerRepository.fetchCustomerList(), productRepository.fetchProductList(null),
            termsRepository.fetchTermsList(), salespersonRepository.getSalespersonList()
        ).map { it.last() }
        // runCatching turns an exception thrown by the invoice sync into a value, so the master
        // results are still reported.
        val invoices = runCatching { invoiceRepository.syncList() }.exceptionOrNull()
        // With several failures, the earliest in list order wins. For example, if products and
        // terms both fail, the products message is reported.
        val failed = results.firstOrNull { it.status == Status.ERROR }
        emit(
            when {
                failed != null -> Resource.error(failed.message, error = failed.error)
                // This case applies only when every master list succeeded, so a master failure
                // takes precedence over an invoice exception.
                invoices != null -> Resource.error(invoices.message, error = invoices)
                else -> Resource.success(Unit)
            }
        )
    }
}
