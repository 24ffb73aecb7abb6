/*
 * Backs the delivery-note detail screen with five independent request and result pairs: cached PDF
 * lookup, PDF generation, detail fetch, removal and status update. Each public method takes the
 * repository flow for its action and hands it to collectInto together with the matching private
 * MutableLiveData. The screen observes the read-only LiveData view of that field. The repository
 * is the only state the calls share.
 */
package com.seldavik.quotationpro.ui.delivery_note_list.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.delivery_note.UpdateDeliveryNoteStatus
import com.seldavik.quotationpro.data.model.remote.invoice.GenerateInvoicePdf
import com.seldavik.quotationpro.data.model.remote.invoice.RemoveInvoice
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.delivery_note.DeliveryNoteRepository
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.collectInto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import java.io.File

/** Its members must not be named like the screen's own (the screen reads them inside `with(viewModel)`). */
@HiltViewModel
class DeliveryNoteDetailViewModel @Inject constructor(private val repository: DeliveryNoteRepository) : ViewModel() {
    /**
     * Each private MutableLiveData is paired with the public read-only LiveData on the next line,
     * so only this class can publish results.
     */
    private val _pdfCache = MutableLiveData<Resource<Pair<String?, File?>>>()
    val getPdfStorageCacheResult: LiveData<Resource<Pair<String?, File?>>> = _pdfCache
    private val _pdf = MutableLiveData<Resource<BaseResponse<GenerateInvoicePdf>>>()
    val generateInvoicePdfResult: LiveData<Resource<BaseResponse<GenerateInvoicePdf>>> = _pdf
    private val _detail = MutableLiveData<Resource<BaseResponse<InvoiceDetail>>>()
    val invoiceDetailResult: LiveData<Resource<BaseResponse<InvoiceDetail>>> = _detail
    private val _remove = MutableLiveData<Resource<BaseResponse<RemoveInvoice>>>()
    val removeInvoiceResult: LiveData<Resource<BaseResponse<RemoveInvoice>>> = _remove
    private val _status = MutableLiveData<Resource<BaseResponse<UpdateDeliveryNoteStatus>>>()
    val updateInvoiceStatusResult: LiveData<Resource<BaseResponse<UpdateDeliveryNoteStatus>>> = _status

    /**
     * Both the file name (which may be null) and the invoice id are passed on unchanged; the
     * repository decides how a missing name is handled.
     */
    fun getPdfFromCacheStorage(pdfFileName: String?, invoiceId: Long) =
        collectInto(repository.getPdfFromCacheStorage(pdfFileName, invoiceId), _pdfCache)

    fun generatePdf(invoiceId: Long) = collectInto(repository.generatePdf(invoiceId), _pdf)

    fun fetchInvoiceDetail(
        id: Long, isForUpdateInvoice: Boolean, isForDuplicateInvoice: Boolean, invoiceType: MakeDeliveryNoteActivity.InvoiceType
    ) = collectInto(repository.fetchDetail(id).onEach {
        // Stamps the screen's mode flags onto every emission before it reaches _detail, so the
        // detail the screen receives already carries the mode it was opened in. When either the
        // Resource data or the inner data is null, the safe calls skip this step.
        it.data?.data?.apply {
            this.invoiceType = invoiceType; this.isForUpdateInvoice = isForUpdateInvoice; this.isForDuplicateInvoice = isForDuplicateInvoice
        }
    }, _detail)

    /**
     * Removal and status update publish to separate LiveData, so one screen can observe each
     * outcome on its own.
     */
    fun removeInvoice(id: Long) = collectInto(repository.remove(id), _remove)

    fun updateInvoiceStatus(id: Long, status: String) = collectInto(repository.updateStatus(id, status), _status)
}
