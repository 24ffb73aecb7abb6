/*
 * Holds the budget form between the screen and BudgetRepository. start copies an existing
 * quotation's item lines into products, amount and total price them, and save checks the form
 * before sending one map to the repository. isEdit and quotation, set by start, decide whether
 * save updates that quotation or creates a new budget, and whether its customer is reused.
 */
package com.seldavik.quotationpro.ui.make_budget.generate_quotation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.budget.BudgetDetail
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.budget.BudgetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MakeBudgetViewModel @Inject constructor(private val budgetRepository: BudgetRepository) : ViewModel() {

    enum class FormError { CUSTOMER, DATE, ITEMS }

    /**
     * True only when start was given a quotation to edit. A duplicate keeps quotation but leaves
     * this false, so save creates a new budget.
     */
    var isEdit = false
    var quotation: QuotationDetail.Quotation? = null
    val products = ArrayList<ProductEntity>()

    private val _formError = MutableLiveData<FormError?>()
    val formError: LiveData<FormError?> = _formError

    private val _saveResult = MutableLiveData<Resource<BaseResponse<BudgetDetail>>>()
    val createUpdateBudgetResult: LiveData<Resource<BaseResponse<BudgetDetail>>> = _saveResult

    /** Fills the form from an existing budget (edit or duplicate). */
    fun start(isEdit: Boolean, quotation: QuotationDetail.Quotation?) {
        this.isEdit = isEdit && quotation != null
        this.quotation = quotation
        products.clear()
        // Section rows (isSection 1) are titles rather than priced lines, so they are dropped. A
        // missing productId becomes 0, and a missing name falls back to the description.
        quotation?.quotationItems?.filter { it.isSection != 1 }?.forEach {
            products += ProductEntity(id = it.productId ?: 0, name = it.name ?: it.description, description = it.description,
                price = it.price, taxPercentage = it.taxPercentage, additionalFields = it.additionalFields).apply {
                quantity = it.quantity
                // With no discount type on the item, the entity keeps its own default.
                discountType = it.discountType ?: discountType
                discountPercentage = it.discountPercentage
                discountAmount = it.discountAmount
            }
        }
    }

    /** A line's amount: quantity times price, less its discount, plus its tax. */
    fun amount(p: ProductEntity): Double {
        // Example: quantity 2, price 50, a 10 percentage discount and 21 tax give gross 100, net
        // 90 and 108.9. Any other discount type subtracts discountAmount instead.
        val gross = (p.quantity ?: 0.0) * (p.price ?: 0.0)
        val net = gross - if (p.discountType == "percentage") gross * (p.discountPercentage ?: 0f) / 100 else p.discountAmount ?: 0.0
        return net * (1 + (p.taxPercentage ?: 0f) / 100.0)
    }

    fun total() = products.sumOf { amount(it) }

    /** Validates and sends the budget: created, or updated when editing. */
    fun save(customerName: String, date: String) {
        // A blank date means now. Otherwise the text must be a real dd-MM-yyyy day: the
        // non-lenient parser rejects 31-02-2024, and runCatching turns the failure into null.
        val millis = if (date.isBlank()) System.currentTimeMillis()
        else runCatching { SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }.parse(date.trim())?.time }.getOrNull()
        // Only the first failing check is reported, in the order customer, date, items. A pass
        // sets null, which clears an earlier error.
        val error = when {
            customerName.isBlank() -> FormError.CUSTOMER
            millis == null -> FormError.DATE
            products.isEmpty() -> FormError.ITEMS
            else -> null
        }
        _formError.value = error
        if (error != null) return
        // The loaded quotation's customer is sent only while the typed name equals its name. A
        // changed name sends a new customer with just that name and no customerId.
        val customer = quotation?.customer?.takeIf { it.name == customerName.trim() }
        val body = mapOf(
            "customer" to (customer ?: mapOf("name" to customerName.trim())),
            "customerId" to customer?.id,
            "quotationDate" to millis,
            "quotationItems" to products.map {
                mapOf("productId" to it.id, "name" to it.name, "description" to it.description, "price" to (it.price ?: 0.0),
                    "quantity" to (it.quantity ?: 1.0), "taxPercentage" to (it.taxPercentage ?: 0f), "additionalFields" to it.additionalFields,
                    "discountType" to it.discountType, "discountPercentage" to it.discountPercentage, "discountAmount" to it.discountAmount)
            }
        )
        viewModelScope.launch {
            // A null id asks the repository to create. Every emitted state, loading included, is
            // passed to the screen.
            budgetRepository.createUpdateBudget(if (isEdit) quotation?.id else null, body).collect { _saveResult.value = it }
        }
    }
}
