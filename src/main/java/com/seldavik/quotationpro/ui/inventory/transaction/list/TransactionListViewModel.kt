/*
 * Drives paged loading of inventory transactions. fetchTransactionList asks InventoryRepository
 * for the page at currentOffset, using the current filterFields, and republishes every emitted
 * Resource through transactionListResponse. Fetching never changes the offset or exhaustion state.
 * These change only through updateOffset, incrementPageNumber, setQueryExhausted and resetPage, so
 * callers must update them between fetches.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.inventory.TransactionList
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import com.seldavik.quotationpro.ui.inventory.transaction.filter.FilterFields
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionListViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository
) : ViewModel() {

    private val limit = InventoryRepository.PAGE_LIMIT
    private var currentOffset = 0
    private var isQueryExhausted = false
    private var isLoading = false
    var filterFields: FilterFields? = null

    // Holds the latest transaction list response
    private val _transactionListResponse = MutableLiveData<Resource<TransactionList>>()
    val transactionListResponse: LiveData<Resource<TransactionList>> = _transactionListResponse

    fun fetchTransactionList() {
        // Skips the call while the latest emitted resource is still loading, so repeated triggers
        // don't start parallel requests.
        if (transactionListResponse.value?.status?.isLoading() == true) return

        if (!isQueryExhausted) {
            viewModelScope.launch {
                val flow = inventoryRepository.getTransactionListFromRemote(
                    filterFields,
                    currentOffset
                )
                // Each emission replaces the LiveData value. Assigning value needs the main
                // thread, which is viewModelScope's default dispatcher.
                flow.collect {
                    _transactionListResponse.value = it
                }
            }
        }
    }

    fun updateOffset(recordSent: Int) {
        currentOffset += recordSent
    }

    fun shouldExhaustQuery(recordSent: Int, limit: Int) : Boolean {
        // With a limit of 20, receiving 12 records ends paging, but exactly 20 does not. The zero
        // check only matters when the limit is 0.
        return recordSent < limit || recordSent == 0
    }

    fun resetTransactionList() {
        // An idle status lifts the loading guard in fetchTransactionList.
        _transactionListResponse.value = Resource.idle()
    }

    fun currentPage(): Int {
        return currentOffset
    }

    fun incrementPageNumber() {
        currentOffset++
    }

    fun isQueryExhausted(): Boolean {
        return isQueryExhausted
    }

    fun setLoading(value: Boolean) {
        isLoading = value
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setQueryExhausted(exhausted: Boolean) {
        isQueryExhausted = exhausted
    }

    fun resetPage() {
        // Both values must be reset together. If isQueryExhausted stayed true,
        // fetchTransactionList would do nothing after the reset.
        currentOffset = 0
        isQueryExhausted = false
    }
}
