/*
 * Holds the paging state for the purchase order list and loads pages from the repository into one
 * LiveData. page and totalPages are updated from each response before it is published, so the next
 * call knows which page follows and when to stop.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.purchase_order.PurchaseOrderList
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.purchase_order.PurchaseOrderRepository
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PurchaseOrderListViewModel @Inject constructor(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _purchaseOrderList = MutableLiveData<Resource<BaseResponse<PurchaseOrderList>>>()
    val purchaseOrderList: LiveData<Resource<BaseResponse<PurchaseOrderList>>> = _purchaseOrderList

    var searchQuery: String? = null
    var page = 1
        private set
    var totalPages = 1
        private set

    /**
     * True once the current page reaches the total, e.g. page 3 of 3. When the server sends no
     * total it stays 1, so paging ends after the first page.
     */
    val isQueryExhausted get() = page >= totalPages

    fun isAdmin() = sessionManager.isAdmin()

    /** Loads the next page, or the first one when [reset]; a call while one loads is dropped. */
    fun fetchPurchaseOrderList(reset: Boolean) {
        // Drops the call while a request is loading, whether or not it is a reset.
        if (purchaseOrderList.value?.status?.isLoading == true) return
        if (!reset && isQueryExhausted) return
        // A reset asks for page 1 whatever the current page is; otherwise page + 1, e.g. 2 after
        // page 1.
        val next = if (reset) 1 else page + 1
        viewModelScope.launch {
            purchaseOrderRepository.getPurchaseOrderList(next, PAGE_SIZE, searchQuery?.takeIf { it.isNotBlank() }).collect {
                it.data?.data?.let { list ->
                    page = list.page ?: next
                    totalPages = list.totalPages ?: 1
                }
                _purchaseOrderList.value = it
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
