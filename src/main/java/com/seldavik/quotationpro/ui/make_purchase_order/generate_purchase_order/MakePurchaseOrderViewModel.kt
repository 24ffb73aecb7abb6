/*
 * Holds a purchase-order form's product lines, fills them from an existing order, and turns the
 * typed customer, date, notes and lines into a request body. start must run first, because it sets
 * isEdit and purchaseOrder and resets lines so that the form always has at least one row. save
 * checks the inputs in a fixed order and writes the result to formError. On the first error it
 * stops. Otherwise it builds a map from the valid lines and collects the repository's flow into
 * createUpdatePurchaseOrderResult.
 */
package com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.purchase_order.PurchaseOrderDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.purchase_order.PurchaseOrderRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MakePurchaseOrderViewModel @Inject constructor(
    private val purchaseOrderRepository: PurchaseOrderRepository,
    private val sessionManager: SessionManager,
    private val productRepository: ProductRepository,
    private val termRepository: TermsRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /** One product line as typed. */
    data class Line(var name: String = "", var quantity: String = "", var price: String = "", var taxPercentage: String = "") {
        /**
         * An unparsable quantity, price or tax counts as 0, so a half-typed line gives 0 instead
         * of throwing. For example, quantity 2, price 50 and tax 18 give 2 × 50 × 1.18 = 118.0.
         */
        val amount get() = (quantity.toDoubleOrNull() ?: 0.0) * (price.toDoubleOrNull() ?: 0.0) *
            (1 + (taxPercentage.toDoubleOrNull() ?: 0.0) / 100)
        /**
         * A line counts only when it has a name and a quantity above zero; price and tax may be
         * empty.
         */
        val isValid get() = name.isNotBlank() && (quantity.toDoubleOrNull() ?: 0.0) > 0
    }

    enum class FormError { CUSTOMER, DATE, ITEMS }

    var isEdit = false
    var purchaseOrder: PurchaseOrderDetail.PurchaseOrder? = null
    val lines = ArrayList<Line>()

    private val _formError = MutableLiveData<FormError?>()
    val formError: LiveData<FormError?> = _formError

    private val _saveResult = MutableLiveData<Resource<BaseResponse<PurchaseOrderDetail>>>()
    val createUpdatePurchaseOrderResult: LiveData<Resource<BaseResponse<PurchaseOrderDetail>>> = _saveResult

    /**
     * Only valid lines are summed, so rows still being typed add nothing to the total.
     */
    fun total() = lines.filter { it.isValid }.sumOf { it.amount }

    /** Fills the form from an existing order (edit or duplicate). */
    fun start(isEdit: Boolean, purchaseOrder: PurchaseOrderDetail.PurchaseOrder?) {
        // Editing without an order falls back to create, so save never asks for an update with a
        // null id.
        this.isEdit = isEdit && purchaseOrder != null
        this.purchaseOrder = purchaseOrder
        lines.clear()
        purchaseOrder?.items?.forEach {
            // Numbers are turned back into text with plain, so 2.0 shows as 2 in the field.
            lines += Line(it.name.orEmpty(), plain(it.quantity), plain(it.price), plain(it.taxPercentage))
        }
        // Keeps at least one empty row when the order is null or has no items.
        if (lines.isEmpty()) lines += Line()
    }

    /** Validates and sends the order: created, or updated when editing. */
    fun save(customerName: String, date: String, notes: String) {
        // A blank date means now. Otherwise the date must parse strictly as dd-MM-yyyy: lenient
        // parsing is off, so a day of 32 gives null instead of rolling into the next month, and
        // any parse exception also gives null.
        val millis = if (date.isBlank()) System.currentTimeMillis()
        else runCatching { SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }.parse(date.trim())?.time }.getOrNull()
        // Only the first failure is reported, in this order: customer, then date, then items.
        // Items fail when no line is valid, or when a named line lacks a positive quantity.
        val error = when {
            customerName.isBlank() -> FormError.CUSTOMER
            millis == null -> FormError.DATE
            lines.none { it.isValid } || lines.any { !it.isValid && it.name.isNotBlank() } -> FormError.ITEMS
            else -> null
        }
        // Set even when null, so an error shown earlier clears on a passing attempt.
        _formError.value = error
        if (error != null) return
        // The order's stored customer object is reused only when the trimmed name is unchanged;
        // otherwise a map holding just the new name is sent.
        val customer = purchaseOrder?.customer?.takeIf { it.name == customerName.trim() }
        val body = mapOf(
            "customer" to (customer ?: mapOf("name" to customerName.trim())),
            "purchaseOrderDate" to millis,
            "notes" to notes.trim(),
            "items" to lines.filter { it.isValid }.map {
                mapOf("name" to it.name.trim(), "quantity" to it.quantity.toDouble(), "price" to (it.price.toDoubleOrNull() ?: 0.0),
                    "taxPercentage" to (it.taxPercentage.toDoubleOrNull() ?: 0.0))
            }
        )
        viewModelScope.launch {
            // The order id is sent only when editing; a null id makes the repository create an
            // order, which also covers duplicating.
            purchaseOrderRepository.createUpdatePurchaseOrder(if (isEdit) purchaseOrder?.id else null, body)
                .collect { _saveResult.value = it }
        }
    }

    /**
     * Whole numbers drop the ".0", so 3.0 becomes "3" while 2.5 stays "2.5". A null value gives an
     * empty field.
     */
    private fun plain(d: Double?) = d?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }.orEmpty()
}
