/*
 * Holds the follow-up form for one purchase order and sends its status update. The screen writes
 * the date, status and status text into the public LiveData fields. updatePurchaseOrderStatus
 * checks them and sets formError to "status", "date" or null. Only when it is null does it start
 * the repository call, whose emitted resources are passed on through
 * updatePurchaseOrderStatusResult. The two text-change handlers clear the matching error once the
 * user edits that field.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.purchase_order.UpdatePurchaseOrderStatus
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.purchase_order.PurchaseOrderRepository
import com.seldavik.quotationpro.data.repository.salesperson.SalespersonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ManagePurchaseOrderFollowupViewModel @Inject constructor(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val salespersonRepository: SalespersonRepository
) : ViewModel() {

    val followupDate = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()

    /** The status key behind the label shown in [status]. */
    var statusKey: String? = null

    private val _formError = MutableLiveData<String?>()
    val formError: LiveData<String?> = _formError

    private val _updateResult = MutableLiveData<Resource<BaseResponse<UpdatePurchaseOrderStatus>>>()
    val updatePurchaseOrderStatusResult: LiveData<Resource<BaseResponse<UpdatePurchaseOrderStatus>>> = _updateResult

    fun onStatusNameTextChanged(text: CharSequence) {
        // A "status" error clears only once the new text is non-blank. A "date" error is left for
        // the date handler.
        if (text.isNotBlank() && _formError.value == "status") _formError.value = null
    }

    fun onFollowupDateTextChanged(text: CharSequence) {
        // Any edit clears a date error, even one that empties the field, since an empty date
        // passes validation.
        if (_formError.value == "date") _formError.value = null
    }

    /** The follow-up date typed, in milliseconds; null when empty or not a dd-MM-yyyy date. */
    fun followupDateMillis(): Long? =
        followupDate.value?.trim()?.takeIf { it.isNotEmpty() }?.let { runCatching { DATE_FORMAT.parse(it)?.time }.getOrNull() }

    /** Sends the status, remarks and follow-up date; a missing status or a bad date is refused. */
    fun updatePurchaseOrderStatus(purchaseOrderId: Long) {
        val millis = followupDateMillis()
        _formError.value = when {
            // The status check comes first, so when both fields are bad only "status" is reported.
            statusKey.isNullOrBlank() || status.value.isNullOrBlank() -> "status"
            // An empty date is allowed and sends null. A typed date that will not parse is
            // refused; with leniency off, "31-02-2024" fails instead of rolling over to March.
            !followupDate.value.isNullOrBlank() && millis == null -> "date"
            else -> null
        }
        // No request is sent while an error is set.
        if (_formError.value != null) return
        viewModelScope.launch {
            // The date goes out as epoch milliseconds or null, and the status text is trimmed.
            purchaseOrderRepository.updatePurchaseOrderStatus(
                purchaseOrderId, mapOf("status" to statusKey, "statusText" to statusText.value?.trim(), "followupDate" to millis)
            ).collect { _updateResult.value = it }
        }
    }

    companion object {
        val STATUS_LIST = listOf("new", "in-progress", "approved", "rejected")
        /**
         * With leniency off, out-of-range days or months fail to parse instead of being carried
         * into the next month or year.
         */
        val DATE_FORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }
    }
}
