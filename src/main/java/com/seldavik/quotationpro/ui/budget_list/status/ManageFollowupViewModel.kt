/*
 * Collects a quotation's new status, remark text and optional follow-up date, checks them, and
 * sends them through BudgetRepository. updateQuotationStatus sets formError to the first failing
 * field ("status" or "date"), or to null. It launches the request only when formError is null, and
 * each Resource the request flow emits replaces updateQuotationStatusResult. The check reads
 * statusKey, not the status LiveData, so the caller must set statusKey before calling.
 */
package com.seldavik.quotationpro.ui.budget_list.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.budget.UpdateBudgetStatus
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.budget.BudgetRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ManageFollowupViewModel @Inject constructor(
    private val budgetRepository: BudgetRepository,
    private val salespersonRepository: SalespersonRepository
) : ViewModel() {

    val followupDate = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()
    /**
     * Sent as "status"; a null or blank value stops the send with formError "status".
     */
    var statusKey: String? = null

    private val _formError = MutableLiveData<String?>()
    val formError: LiveData<String?> = _formError

    private val _updateResult = MutableLiveData<Resource<BaseResponse<UpdateBudgetStatus>>>()
    val updateQuotationStatusResult: LiveData<Resource<BaseResponse<UpdateBudgetStatus>>> = _updateResult

    /** Sends the status, remarks and follow-up date; a missing status or a bad date is refused. */
    fun updateQuotationStatus(quotationId: Long) {
        // A missing or blank date means no follow-up: millis stays null, and null is sent as
        // followupDate.
        val date = followupDate.value?.trim().orEmpty()
        // A parse failure is caught by runCatching and gives null. "05-03-2024" gives midnight of
        // that day in the default time zone, in epoch millis; "31-02-2024" fails because the
        // format is not lenient.
        val millis = if (date.isEmpty()) null else runCatching { DATE_FORMAT.parse(date)?.time }.getOrNull()
        // The status is checked first, so a missing status together with a bad date reports
        // "status".
        _formError.value = when {
            statusKey.isNullOrBlank() -> "status"
            date.isNotEmpty() && millis == null -> "date"
            else -> null
        }
        // Any error ends the call here, so no request is made.
        if (_formError.value != null) return
        viewModelScope.launch {
            budgetRepository.updateBudgetStatus(
                quotationId, mapOf("status" to statusKey, "statusText" to statusText.value?.trim(), "followupDate" to millis)
            ).collect { _updateResult.value = it }
        }
    }

    companion object {
        val STATUS_LIST = listOf("new", "in-progress", "approved", "rejected")
        /**
         * Non-lenient parsing refuses out-of-range days and months instead of rolling them into
         * the next month.
         */
        val DATE_FORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }
    }
}
