/*
 * Wraps three QuotationRepository flows: the detail, PDF generation and delete. Each is collected
 * in viewModelScope into its own LiveData, which the detail screen observes. Every emitted
 * resource, whether loading, success or error, is posted in order. Detail results are paired with
 * the ResponseFor tag the caller passed, so an observer can tell why that fetch was made.
 * Collection stops when the view model is cleared.
 */
package com.seldavik.quotationpro.ui.quotation_list.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class QuotationDetailViewModel @Inject constructor(private val quotationRepository: QuotationRepository) : ViewModel() {

    /** Tags a detail fetch with the action to take when its result arrives. */
    enum class ResponseFor { DETAIL, UPDATE_QUOTATION, DUPLICATE_QUOTATION, FOLLOWUP_STATUS }

    /**
     * The tag travels with each result, since one LiveData serves every reason for a detail fetch.
     */
    private val _quotationDetailResult = MutableLiveData<Pair<Resource<BaseResponse<QuotationDetail>>, ResponseFor>>()
    val quotationDetailResult: LiveData<Pair<Resource<BaseResponse<QuotationDetail>>, ResponseFor>> get() = _quotationDetailResult

    private val _pdfResult = MutableLiveData<Resource<File>>()
    val pdfResult: LiveData<Resource<File>> get() = _pdfResult

    private val _deleteResult = MutableLiveData<Resource<BaseResponse<Any>>>()
    val deleteResult: LiveData<Resource<BaseResponse<Any>>> get() = _deleteResult

    fun fetchQuotationDetail(quotationId: Long, responseFor: ResponseFor) {
        viewModelScope.launch {
            // Each call starts a new collector. If two fetches overlap, both write here and the
            // later emission is what observers see last.
            quotationRepository.getQuotationDetail(quotationId).collect { _quotationDetailResult.value = it to responseFor }
        }
    }

    fun generatePdf(quotationId: Long) {
        // viewModelScope runs on the main dispatcher, which setting value directly requires.
        viewModelScope.launch { quotationRepository.generatePdf(quotationId).collect { _pdfResult.value = it } }
    }

    fun deleteQuotation(quotationId: Long) {
        viewModelScope.launch { quotationRepository.deleteQuotation(quotationId).collect { _deleteResult.value = it } }
    }
}
