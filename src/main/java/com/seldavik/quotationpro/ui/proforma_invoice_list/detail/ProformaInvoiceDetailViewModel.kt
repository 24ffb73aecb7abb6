/*
 * Backs the proforma invoice detail screen with five request/result pairs: cached PDF lookup, PDF
 * generation, detail fetch, removal and status update. Each public method hands a repository flow
 * and its private MutableLiveData to collectInto, and the screen observes the matching read-only
 * LiveData. The detail flow is altered on the way through, so each emitted detail carries the mode
 * the caller asked for.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.GenerateInvoicePdf
import com.seldavik.quotationpro.data.model.remote.invoice.RemoveInvoice
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.ProformaInvoiceDetail
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.UpdateProformaInvoiceStatus
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.proforma_invoice.ProformaInvoiceRepository
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.collectInto
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import java.io.File

@HiltViewModel
class ProformaInvoiceDetailViewModel @Inject constructor(private val repository: ProformaInvoiceRepository) : ViewModel() {
    /**
     * Result of the cached-PDF lookup: a name and a file, either of which may be null.
     */
    private val _pdfCache = MutableLiveData<Resource<Pair<String?, File?>>>()
    val getPdfStorageCacheResult: LiveData<Resource<Pair<String?, File?>>> = _pdfCache
    private val _pdf = MutableLiveData<Resource<BaseResponse<GenerateInvoicePdf>>>()
    val generateProformaInvoicePdfResult: LiveData<Resource<BaseResponse<GenerateInvoicePdf>>> = _pdf
    private val _detail = MutableLiveData<Resource<BaseResponse<ProformaInvoiceDetail>>>()
    val proformaInvoiceDetailResult: LiveData<Resource<BaseResponse<ProformaInvoiceDetail>>> = _detail
    private val _remove = MutableLiveData<Resource<BaseResponse<RemoveInvoice>>>()
    val removeProformaInvoiceResult: LiveData<Resource<BaseResponse<RemoveInvoice>>> = _remove
    private val _status = MutableLiveData<Resource<BaseResponse<UpdateProformaInvoiceStatus>>>()
    val updateInvoiceStatusResult: LiveData<Resource<BaseResponse<UpdateProformaInvoiceStatus>>> = _status

    fun getPdfFromCacheStorage(pdfFileName: String?, invoiceId: Long) =
        collectInto(repository.getPdfFromCacheStorage(pdfFileName, invoiceId), _pdfCache)

    fun generatePdf(invoiceId: Long) = collectInto(repository.generatePdf(invoiceId), _pdf)

    /** The proforma invoice, marked with what the editor (or the conversion to an invoice) is opened for. */
    fun fetchInvoiceDetail(
        id: Long, isForUpdate: Boolean, isForDuplicate: Boolean, isForConvertToInvoice: Boolean,
        type: MakeProformaInvoiceActivity.ProformaInvoiceType
    ) = collectInto(repository.fetchDetail(id).onEach {
        // onEach runs before collectInto receives an emission, so the flags are already set when
        // observers see it; emissions without data pass through unchanged.
        it.data?.data?.apply {
            // The type and flags are written onto the response object in place, so observers get
            // that same modified instance.
            proformaInvoiceType = type; isForUpdateInvoice = isForUpdate; isForDuplicateInvoice = isForDuplicate
            isForConvertProformaToInvoice = isForConvertToInvoice
        }
    }, _detail)

    fun removeInvoice(id: Long) = collectInto(repository.remove(id), _remove)

    /**
     * The status string goes to the repository exactly as given; this method does not check it.
     */
    fun updateInvoiceStatus(id: Long, status: String) = collectInto(repository.updateStatus(id, status), _status)
}
