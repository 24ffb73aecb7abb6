/*
 * Fits proforma invoices into the shared SalesDocumentListViewModel. It gives the parent the base
 * query text from FilterInvoiceActivity, a column name, and the repository calls that sync the
 * list and run a SupportSQLiteQuery for rows.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list.list

import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer
import com.seldavik.quotationpro.data.repository.proforma_invoice.ProformaInvoiceRepository
import com.seldavik.quotationpro.ui.invoice_list.list.SalesDocumentListViewModel
import com.seldavik.quotationpro.ui.invoice_list.filter.FilterInvoiceActivity
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProformaInvoiceListViewModel @Inject constructor(private val proformaInvoiceRepository: ProformaInvoiceRepository, sessionManager: SessionManager) :
    SalesDocumentListViewModel<ProformaInvoiceWithCustomer>(sessionManager) {
    override val baseQuery = FilterInvoiceActivity.invoiceQueryStringExcludeFilterAndOrderBy
    /**
     * The column name the parent is given for this document kind.
     */
    override val kindColumn = "is_proforma_invoice"
    override suspend fun sync() = proformaInvoiceRepository.syncList()
    override suspend fun query(query: SupportSQLiteQuery) = proformaInvoiceRepository.getListData(query)
}
