/*
 * Specialises the shared sales-document list for invoices. The base SQL comes from the invoice
 * filter screen, rows must have the invoice column set, and sync and query go to
 * InvoiceRepository.
 */
package com.seldavik.quotationpro.ui.invoice_list.list

import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.model.local.InvoiceWithCustomer
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.ui.invoice_list.filter.FilterInvoiceActivity
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvoiceListViewModel @Inject constructor(private val invoiceRepository: InvoiceRepository, sessionManager: SessionManager) :
    SalesDocumentListViewModel<InvoiceWithCustomer>(sessionManager) {
    override val baseQuery = FilterInvoiceActivity.invoiceQueryStringExcludeFilterAndOrderBy
    /**
     * Becomes invoice.is_invoice = 1 in the shared WHERE clause.
     */
    override val kindColumn = "is_invoice"
    override suspend fun sync() = invoiceRepository.syncList()
    override suspend fun query(query: SupportSQLiteQuery) = invoiceRepository.getListData(query)
}
