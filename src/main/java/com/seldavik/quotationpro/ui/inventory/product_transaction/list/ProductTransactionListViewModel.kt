/*
 * Pages a product's transaction list by record offset. fetchTransactionList asks the repository
 * for records from currentOffset with the current filter and republishes each Resource through
 * getListResponse. The screen advances the offset with updateOffset and uses shouldExhaustQuery
 * and setQueryExhausted to stop. resetPage and resetTransactionList start over from offset 0 with
 * an idle result.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.product.ProductTransaction
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.inventory.InventoryRepository
import com.seldavik.quotationpro.ui.inventory.product_transaction.filter.FilterFields
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProductTransactionListViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository
) : ViewModel() {

    private var currentOffset = 0
    private var isQueryExhausted = false
    private var isLoading = false
    /**
     * Passed to the repository with every fetch, so a change applies from the next request on.
     */
    private var filterFields: FilterFields? = null

    private val listResponse = MutableLiveData<Resource<ProductTransaction>>()

    fun getListResponse(): LiveData<Resource<ProductTransaction>> = listResponse

    fun fetchTransactionList(productId: Long) {
        // The call does nothing while the last request is LOADING or after the query is marked
        // exhausted, so repeated calls do not start a second load of the same offset.
        if (listResponse.value?.status?.isLoading() == true || isQueryExhausted) return
        viewModelScope.launch {
            inventoryRepository.getProductTransactionList(productId, filterFields, currentOffset).collect {
                listResponse.value = it
            }
        }
    }

    fun getFilterFields(): FilterFields? = filterFields

    fun setFilterFields(fields: FilterFields?) {
        filterFields = fields
    }

    fun updateOffset(recordSent: Int) {
        // Example: after pages of 20 and 20 records the offset is 40, which becomes the start of
        // the next request.
        currentOffset += recordSent
    }

    /**
     * Example with a limit of 20: 20 records keeps paging, while 12 or 0 marks the end.
     */
    fun shouldExhaustQuery(recordSent: Int, limit: Int): Boolean = recordSent < limit || recordSent == 0

    fun resetTransactionList() {
        listResponse.value = Resource.idle()
    }

    fun currentPage(): Int = currentOffset

    fun incrementPageNumber() {
        currentOffset++
    }

    fun isQueryExhausted(): Boolean = isQueryExhausted

    fun setQueryExhausted(exhausted: Boolean) {
        isQueryExhausted = exhausted
    }

    fun isLoading(): Boolean = isLoading

    fun setLoading(value: Boolean) {
        isLoading = value
    }

    fun resetPage() {
        // Does not clear listResponse; resetTransactionList has to be called to drop the shown
        // result.
        currentOffset = 0
        isQueryExhausted = false
    }
}
