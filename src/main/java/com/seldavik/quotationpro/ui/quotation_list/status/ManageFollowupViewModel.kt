/*
 * Sends a quotation's status change to the server and loads the salesperson list, each through a
 * repository Flow. Each call starts a new collection in viewModelScope and writes every Resource
 * the Flow emits into its LiveData. Observers therefore see each state the repository emits, such
 * as loading and then success or error.
 */
package com.seldavik.quotationpro.ui.quotation_list.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ManageFollowupViewModel @Inject constructor(
    private val quotationRepository: QuotationRepository,
    private val salespersonRepository: SalespersonRepository
) : ViewModel() {

    private val _updateStatusResult = MutableLiveData<Resource<BaseResponse<QuotationDetail>>>()
    val updateStatusResult: LiveData<Resource<BaseResponse<QuotationDetail>>> get() = _updateStatusResult

    private val _salespersonList = MutableLiveData<Resource<List<SalespersonEntity>>>()
    val salespersonList: LiveData<Resource<List<SalespersonEntity>>> get() = _salespersonList

    fun updateStatus(quotationId: Long, status: String, statusText: String?, followupDate: Long?, assignedToId: Long? = null) {
        // All four keys go into the map even when their values are null; assignedToId stays null
        // unless a caller passes one.
        val body = mapOf("status" to status, "statusText" to statusText, "followupDate" to followupDate, "assignedToId" to assignedToId)
        viewModelScope.launch { quotationRepository.updateQuotationStatus(quotationId, body).collect { _updateStatusResult.value = it } }
    }

    fun fetchSalespersonList() {
        // Each call starts another collection, and all of them write the same LiveData.
        viewModelScope.launch { salespersonRepository.getSalespersonList().collect { _salespersonList.value = it } }
    }
}
