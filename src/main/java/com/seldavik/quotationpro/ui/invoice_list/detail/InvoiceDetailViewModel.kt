/*
 * Exposes invoice actions for the detail screen: cached or generated PDF, detail fetch, removal
 * and status change. Each action pipes an InvoiceRepository Flow into its own LiveData through
 * collectInto. The fetched detail is tagged in place with the editor mode before the observer
 * receives it.
 */
package com.seldavik.quotationpro.ui.invoice_list.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.GenerateInvoicePdf
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.invoice.RemoveInvoice
import com.seldavik.quotationpro.data.model.remote.invoice.UpdateInvoiceStatus
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.invoice.InvoiceRepository
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.collectInto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import java.io.File

@HiltViewModel
class InvoiceDetailViewModel @Inject constructor(private val invoiceRepository: InvoiceRepository) : ViewModel() {
    /**
     * A name and a file read from cache storage; either may be null.
     */
    private val _pdfCache = MutableLiveData<Resource<Pair<String?, File?>>>()
    val getPdfStorageCacheResult: LiveData<Resource<Pair<String?, File?>>> = _pdfCache
    private val _pdf = MutableLiveData<Resource<BaseResponse<GenerateInvoicePdf>>>()
    val generateInvoicePdfResult: LiveData<Resource<BaseResponse<GenerateInvoicePdf>>> = _pdf
    private val _detail = MutableLiveData<Resource<BaseResponse<InvoiceDetail>>>()
    val invoiceDetailResult: LiveData<Resource<BaseResponse<InvoiceDetail>>> = _detail
    private val _remove = MutableLiveData<Resource<BaseResponse<RemoveInvoice>>>()
    val removeInvoiceResult: LiveData<Resource<BaseResponse<RemoveInvoice>>> = _remove
    private val _status = MutableLiveData<Resource<BaseResponse<UpdateInvoiceStatus>>>()
    val updateInvoiceStatusResult: LiveData<Resource<BaseResponse<UpdateInvoiceStatus>>> = _status

    fun getPdfFromCacheStorage(pdfFileName: String?, invoiceId: Long) =
        collectInto(invoiceRepository.getPdfFromCacheStorage(pdfFileName, invoiceId), _pdfCache)

    fun generatePdf(invoiceId: Long) = collectInto(invoiceRepository.generatePdf(invoiceId), _pdf)

    /** The invoice, marked with what the editor is opened for. */
    fun fetchInvoiceDetail(id: Long, isForUpdate: Boolean, isForDuplicate: Boolean, type: MakeInvoiceActivity.InvoiceType) =
        collectInto(invoiceRepository.fetchDetail(id).onEach {
            // onEach changes the emitted object before collectInto stores it, so observers already
            // see the type and both flags; emissions without data pass through unchanged.
            it.data?.data?.apply { invoiceType = type; isForUpdateInvoice = isForUpdate; isForDuplicateInvoice = isForDuplicate }
        }, _detail)

    fun removeInvoice(id: Long) = collectInto(invoiceRepository.remove(id), _remove)

    /**
     * The status string is passed to the repository as given, with no check here.
     */
    fun updateInvoiceStatus(id: Long, status: String) = collectInto(invoiceRepository.updateStatus(id, status), _status)
}
