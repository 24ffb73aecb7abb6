package com.seldavik.quotationpro.data.repository.delivery_note

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.delivery_note.DeliveryNoteService
import com.seldavik.quotationpro.data.repository.invoice.PdfStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Handles delivery notes through the service and keeps their rendered PDFs in PdfStorage. Saving
 * or changing the status deletes the cached PDF once the server answers SUCCESS, so a later cache
 * read for that name finds nothing.
 */
class DeliveryNoteRepository(
    private val service: DeliveryNoteService,
    private val pdfStorage: PdfStorage
) {
    /**
     * A null or blank name falls back to delivery_note_<id>.pdf, for example delivery_note_5.pdf
     * for id 5.
     */
    fun getPdfFromCacheStorage(pdfFileName: String?, id: Long) = pdfStorage.fromCache(pdfFileName, "delivery_note_$id.pdf")

    fun generatePdf(id: Long) = pdfStorage.download { service.generatePdf(id) }

    fun fetchDetail(id: Long) = apiFlow { service.getDetail(id) }

    fun remove(id: Long) = apiFlow { service.remove(id) }

    /**
     * On SUCCESS, the cached PDF named in the answer is deleted, or delivery_note_<id>.pdf when
     * the answer names none.
     */
    fun updateStatus(id: Long, status: String) =
        apiFlow { service.updateStatus(id, mapOf("status" to status)) }.onEach { if (it.status == Status.SUCCESS) pdfStorage.forget(it.data?.data?.invoice?.pdfFileName ?: "delivery_note_$id.pdf") }

    /** Creates the document, or updates it when it has an id; its cached PDF is dropped. */
    fun save(document: InvoiceDetail.Invoice): Flow<Resource<BaseResponse<InvoiceDetail>>> {
        val id = document.id
        // An id that is null, 0 or below creates; a positive id updates. If the answer names no
        // PDF, nothing is deleted.
        return apiFlow { if (id != null && id > 0) service.update(id, document) else service.create(document) }
            .onEach { if (it.status == Status.SUCCESS) pdfStorage.forget(it.data?.data?.invoice?.pdfFileName) }
    }

    fun getList(page: Int, perPage: Int = 20) = apiFlow { service.getList(page, perPage) }
}
