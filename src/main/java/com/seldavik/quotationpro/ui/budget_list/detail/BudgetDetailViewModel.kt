/*
 * Holds the results of a budget detail screen's requests: cached PDF lookup, PDF generation,
 * detail fetch and removal. Each method launches a coroutine in viewModelScope that collects the
 * repository's flow. Every emitted Resource is written to that request's own LiveData, which the
 * screen observes through the read-only property paired with it.
 */
package com.seldavik.quotationpro.ui.budget_list.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.budget.BudgetDetail
import com.seldavik.quotationpro.data.model.remote.budget.RemoveBudget
import com.seldavik.quotationpro.data.model.remote.purchase_order.GeneratePdf
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.budget.BudgetRepository
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BudgetDetailViewModel @Inject constructor(private val budgetRepository: BudgetRepository) : ViewModel() {

    var fromSection = FromSection.QUOTATION

    private val _pdfStorageCacheResult = MutableLiveData<Resource<Pair<String?, File?>>>()
    val getPdfStorageCacheResult: LiveData<Resource<Pair<String?, File?>>> = _pdfStorageCacheResult

    private val _generatePdfResult = MutableLiveData<Resource<BaseResponse<GeneratePdf>>>()
    val generateQuotationPdfResult: LiveData<Resource<BaseResponse<GeneratePdf>>> = _generatePdfResult

    private val _detailResult = MutableLiveData<Resource<BaseResponse<BudgetDetail>>>()
    val quotationDetailResult: LiveData<Resource<BaseResponse<BudgetDetail>>> = _detailResult

    private val _removeResult = MutableLiveData<Resource<BaseResponse<RemoveBudget>>>()
    val removeQuotationResult: LiveData<Resource<BaseResponse<RemoveBudget>>> = _removeResult

    fun getPdfFromCacheStorage(pdfName: String?, quotationId: Long) {
        // The value is set directly rather than posted, which relies on viewModelScope dispatching
        // on the main thread. The collection is cancelled when the view model is cleared.
        viewModelScope.launch { budgetRepository.getPdfFromCacheStorage(pdfName, quotationId).collect { _pdfStorageCacheResult.value = it } }
    }

    fun generatePdf(quotationId: Long) {
        viewModelScope.launch { budgetRepository.generatePdf(quotationId).collect { _generatePdfResult.value = it } }
    }

    fun fetchQuotationDetail(quotationId: Long, responseFor: BudgetDetailActivity.ResponseFor) {
        // responseFor goes to the repository unchanged. A second call while one is still
        // collecting starts another collection into the same LiveData, so the observer sees the
        // emissions of both.
        viewModelScope.launch { budgetRepository.fetchBudgetDetail(quotationId, responseFor).collect { _detailResult.value = it } }
    }

    fun removeQuotation(quotationId: Long) {
        viewModelScope.launch { budgetRepository.removeBudget(quotationId).collect { _removeResult.value = it } }
    }
}
