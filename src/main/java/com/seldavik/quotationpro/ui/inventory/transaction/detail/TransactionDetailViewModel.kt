/*
 * Loads one inventory transaction's detail and removes a transaction through InventoryRepository,
 * each exposed as LiveData of Resource values. Each call collects the repository's flow in
 * viewModelScope and posts every emitted value. A new call is dropped while the last posted value
 * is still loading.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionDetailViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository
) : ViewModel() {

    /**
     * Starts as TRANSACTION_LIST, and callers may set it to record where the detail screen was
     * opened from.
     */
    var transactionSource: TransactionSource = TransactionSource.TRANSACTION_LIST

    private val _transactionDetailResult =
        MutableLiveData<Resource<BaseResponse<InventoryTransactionDetail?>>>()
    val transactionDetailResult: LiveData<Resource<BaseResponse<InventoryTransactionDetail?>>> =
        _transactionDetailResult

    private val _removeTransactionResult =
        MutableLiveData<Resource<BaseResponse<InventoryRemoveTransaction>>>()
    val removeTransactionResult: LiveData<Resource<BaseResponse<InventoryRemoveTransaction>>> =
        _removeTransactionResult

    fun fetchTransactionDetail(id: Long) {
        // The guard reads the last posted status, so a second call during loading does nothing,
        // but a call after success or failure fetches again.
        if (_transactionDetailResult.value?.status?.isLoading() == true) return

        viewModelScope.launch {
            inventoryRepository.getTransactionDetail(id)
                .collect {
                    // Every emission, loading state included, replaces the LiveData value.
                    _transactionDetailResult.value = it
                }
        }
    }

    fun removeTransaction(id: Long) {
        // The same loading guard stops a second remove request while one is still running.
        if (_removeTransactionResult.value?.status?.isLoading() == true) return

        viewModelScope.launch {
            inventoryRepository.removeTransaction(id)
                .collect {
                    _removeTransactionResult.value = it
                }
        }
    }
}
