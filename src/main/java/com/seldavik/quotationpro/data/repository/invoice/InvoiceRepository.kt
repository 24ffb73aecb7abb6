/*
 * Handles invoices through InvoiceService, their PDFs through PdfStorage and their local rows
 * through InvoiceDao. syncList pulls the full server list into the table via SalesDocumentSync,
 * and getListData then runs the screen's own query over that table.
 */
package com.seldavik.quotationpro.data.repository.invoice

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.seldavik.quotationpro.data.local.dao.invoice.InvoiceDao
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.invoice.InvoiceService
import com.seldavik.quotationpro.data.repository.invoice.PdfStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class InvoiceRepository(
    private val service: InvoiceService,
    private val pdfStorage: PdfStorage,
    private val dao: InvoiceDao,
    private val sync: SalesDocumentSync
) {
    /**
     * A null or blank name falls back to invoice_<id>.pdf. The result is SUCCESS only for a
     * non-empty file.
     */
    fun getPdfFromCacheStorage(pdfFileName: String?, id: Long) = pdfStorage.fromCache(pdfFileName, "invoice_$id.pdf")

    /**
     * The server's base64 content is decoded into the cache under the file name the server sends,
     * or document.pdf if it sends none.
     */
    fun generatePdf(id: Long) = pdfStorage.download { service.generatePdf(id) }

    fun fetchDetail(id: Long) = apiFlow { service.getDetail(id) }

    fun remove(id: Long) = apiFlow { service.remove(id) }

    fun updateStatus(id: Long, status: String) =
        apiFlow { service.updateStatus(id, mapOf("status" to status)) }.onEach { if (it.status == Status.SUCCESS) pdfStorage.forget(it.data?.data?.invoice?.pdfFileName ?: "invoice_$id.pdf") }

    /** Creates the document, or updates it when it has an id; its cached PDF is dropped. */
    fun save(document: InvoiceDetail.Invoice): Flow<Resource<BaseResponse<InvoiceDetail>>> {
        val id = document.id
        // An id that is null, 0 or below creates; for example, 0 means a new invoice.
        return apiFlow { if (id != null && id > 0) service.update(id, document) else service.create(document) }
            .onEach { if (it.status == Status.SUCCESS) pdfStorage.forget(it.data?.data?.invoice?.pdfFileName) }
    }

    fun getList(page: Int, perPage: Int = 20) = apiFlow { service.getList(page, perPage) }

    /** Stores the server's list in the local table; the list screen then reads it with its filter. */
    suspend fun syncList() = sync.sync(dao, { dao.getInvoiceListData(SimpleSQLiteQuery("SELECT * FROM invoice WHERE is_invoice = 1")).mapNotNull { it.invoice } }) {
        // Pages of 50 are fetched until the last page. If any page fails, nothing local changes.
        // Only rows with is_invoice = 1 can be deleted.
        service.getList(it, 50)
    }

    suspend fun getListData(query: SupportSQLiteQuery) = dao.getInvoiceListData(query)
}
