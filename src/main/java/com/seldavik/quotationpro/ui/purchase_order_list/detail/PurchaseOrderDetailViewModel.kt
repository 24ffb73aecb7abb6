/*
 * Backs the purchase order detail screen. Each of four methods starts a coroutine in
 * viewModelScope that collects one repository flow into its own MutableLiveData, which the screen
 * sees read-only. The collections end when the view model is cleared. Nothing guards against
 * repeat calls, so two overlapping requests of one kind both write to the same LiveData, and
 * observers keep the later emission.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.purchase_order.GeneratePdf
import com.seldavik.quotationpro.data.model.remote.purchase_order.PurchaseOrderDetail
import com.seldavik.quotationpro.data.model.remote.purchase_order.RemovePurchaseOrder
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.purchase_order.PurchaseOrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PurchaseOrderDetailViewModel @Inject constructor(
    private val purchaseOrderRepository: PurchaseOrderRepository
) : ViewModel() {

    /**
     * Result of the cached-PDF lookup: a name and a file, either of which may be null.
     */
    private val _pdfStorageCacheResult = MutableLiveData<Resource<Pair<String?, File?>>>()
    val getPdfStorageCacheResult: LiveData<Resource<Pair<String?, File?>>> = _pdfStorageCacheResult

    private val _generatePdfResult = MutableLiveData<Resource<BaseResponse<GeneratePdf>>>()
    val getGeneratePurchaseOrderPdfResult: LiveData<Resource<BaseResponse<GeneratePdf>>> = _generatePdfResult

    private val _detailResult = MutableLiveData<Resource<BaseResponse<PurchaseOrderDetail>>>()
    val getPurchaseOrderDetailResult: LiveData<Resource<BaseResponse<PurchaseOrderDetail>>> = _detailResult

    private val _removeResult = MutableLiveData<Resource<BaseResponse<RemovePurchaseOrder>>>()
    val getRemovePurchaseOrderResult: LiveData<Resource<BaseResponse<RemovePurchaseOrder>>> = _removeResult

    fun getPdfFromCacheStorage(pdfName: String?, purchaseOrderId: Long) {
        viewModelScope.launch {
            // Setting value directly, rather than calling postValue, relies on viewModelScope
            // running on the main dispatcher.
            purchaseOrderRepository.getPdfFromCacheStorage(pdfName, purchaseOrderId).collect { _pdfStorageCacheResult.value = it }
        }
    }

    fun generatePdf(purchaseOrderId: Long) {
        viewModelScope.launch {
            purchaseOrderRepository.generatePdf(purchaseOrderId).collect { _generatePdfResult.value = it }
        }
    }

    /**
     * responseFor is handed to the repository unchanged, together with the id.
     */
    fun fetchPurchaseOrderDetail(purchaseOrderId: Long, responseFor: PurchaseOrderDetailActivity.ResponseFor) {
        viewModelScope.launch {
            purchaseOrderRepository.fetchPurchaseOrderDetail(purchaseOrderId, responseFor).collect { _detailResult.value = it }
        }
    }

    /**
     * Removal reports through its own LiveData, separate from the detail result.
     */
    fun removePurchaseOrder(purchaseOrderId: Long) {
        viewModelScope.launch {
            purchaseOrderRepository.removePurchaseOrder(purchaseOrderId).collect { _removeResult.value = it }
        }
    }
}
