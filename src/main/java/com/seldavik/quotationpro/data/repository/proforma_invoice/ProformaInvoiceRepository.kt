/*
 * Serves proforma invoices from ProformaInvoiceService, wrapping each call in apiFlow. PDFs are
 * held through PdfStorage, and the list is mirrored into the local invoice table. A PDF without a
 * server-given name is keyed as proforma_invoice_<id>.pdf, so the cache lookup and updateStatus
 * use the same entry. Saving a document or changing its status drops its cached PDF once the call
 * succeeds. syncList fills the table that getListData then queries.
 */
package com.seldavik.quotationpro.data.repository.proforma_invoice

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.ProformaInvoiceDetail
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.proforma_invoice.ProformaInvoiceDao
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.proforma_invoice.ProformaInvoiceService
import com.seldavik.quotationpro.data.repository.invoice.PdfStorage
import com.seldavik.quotationpro.data.repository.invoice.SalesDocumentSync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ProformaInvoiceRepository(
    private val service: ProformaInvoiceService,
    private val pdfStorage: PdfStorage,
    private val dao: ProformaInvoiceDao,
    private val sync: SalesDocumentSync
) {
    fun getPdfFromCacheStorage(pdfFileName: String?, id: Long) = pdfStorage.fromCache(pdfFileName, "proforma_invoice_$id.pdf")

    fun generatePdf(id: Long) = pdfStorage.download { service.generatePdf(id) }

    fun fetchDetail(id: Long) = apiFlow { service.getDetail(id) }

    fun remove(id: Long) = apiFlow { service.remove(id) }

    fun updateStatus(id: Long, status: String) =
        apiFlow { service.updateStatus(id, mapOf("status" to status)) }.onEach { if (it.status == Status.SUCCESS) pdfStorage.forget(it.data?.data?.proformaInvoice?.pdfFileName ?: "proforma_invoice_$id.pdf") }

    /** Creates the document, or updates it when it has an id; its cached PDF is dropped. */
    fun save(document: ProformaInvoiceDetail.ProformaInvoice): Flow<Resource<BaseResponse<ProformaInvoiceDetail>>> {
        // The id is read once, before the call. A null, zero or negative id creates a new
        // document, so id 0 creates and id 12 updates document 12.
        val id = document.id
        return apiFlow { if (id != null && id > 0) service.update(id, document) else service.create(document) }
            .onEach { if (it.status == Status.SUCCESS) pdfStorage.forget(it.data?.data?.proformaInvoice?.pdfFileName) }
    }

    fun getList(page: Int, perPage: Int = 20) = apiFlow { service.getList(page, perPage) }

    /** Stores the server's list in the local table; the list screen then reads it with its filter. */
    suspend fun syncList() = sync.sync(dao, { dao.getProformaInvoiceListData(SimpleSQLiteQuery("SELECT * FROM invoice WHERE is_proforma_invoice = 1")).mapNotNull { it.invoice } }) {
        // sync supplies the page number, and each of these requests asks for 50 rows, while
        // getList defaults to 20. The lambda before this one gives sync the stored rows flagged
        // is_proforma_invoice = 1.
        service.getList(it, 50)
    }

    suspend fun getListData(query: SupportSQLiteQuery) = dao.getProformaInvoiceListData(query)
}
