/*
 * Holds the state of one invoice line while its product screen is open: the picked product and
 * category, the typed field texts, a validation state, cached business settings and the result of
 * a price update. The screen sets the selections and texts, then calls addInvoiceProduct. That
 * call validates, publishes a FormState and, on success, replaces selectedProduct with a copy
 * carrying the typed values. It also records the product's price from before the first confirm in
 * masterPrice. shouldUpdateProductInfo then compares the new price with that recorded one, and
 * updateProductInfoRemote sends the new price to the product repository.
 */
package com.seldavik.quotationpro.ui.make_invoice.manage_product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import kotlinx.coroutines.launch

/** The invoice line being added or edited, bound two-way to its product screen's fields. */
class AddInvoiceProductModel(
    private val productRepository: ProductRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /** Field checks of the form; [showError] asks for the messages to be shown. */
    data class FormState(
        val categoryNameError: String? = null,
        val nameError: String? = null,
        val quantityError: String? = null,
        val unitCostError: String? = null,
        val isCategoryNameFieldValid: Boolean = false,
        val isNameFieldValid: Boolean = false,
        val isQuantityFieldValid: Boolean = false,
        val isUnitCostFieldValid: Boolean = false,
        val showError: Boolean = false
    )

    /**
     * Product the line is built from; addInvoiceProduct needs it and swaps it for an updated copy.
     */
    var selectedProduct: ProductEntity? = null
    var selectedCategory: CategoryEntity? = null
    /**
     * Position of the line being edited; -1 until set.
     */
    var selectedProductIndex: Int = -1
    /**
     * Extra form fields; when non-empty they are stored on the product as a JSON object of key to
     * value, and a repeated key keeps its last value.
     */
    var additionFieldsList: List<AdditionalFormFields>? = null

    /**
     * Two-way field texts. addInvoiceProduct reads quantity, unitCost, description, taxPercentage
     * and the two discount texts, but not categoryName or name; the checks for those rest on the
     * selections.
     */
    val categoryName = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val quantity = MutableLiveData<String>()
    val unitCost = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val masterProductTaxPercentage = MutableLiveData<String>()
    val taxPercentage = MutableLiveData<String>()
    val discountPercentage = MutableLiveData<String>()
    val discountAmount = MutableLiveData<String>()

    private val _formState = MutableLiveData<FormState?>()
    val addInvoiceProductFormState: LiveData<FormState?> = _formState

    private val _businessSettings = MutableLiveData<Resource<App.UsersBusinessSettings>>()
    val businessSettingsMapResult: LiveData<Resource<App.UsersBusinessSettings>> = _businessSettings

    private val _updateProduct = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> = _updateProduct

    /**
     * Looks only at selectedCategory, so a picked product alone gives false.
     */
    fun isCategorySelected() = selectedCategory != null

    /** The discount typed: a percentage or an amount, as the product's discount type says. */
    fun onDiscountTextChanged(text: CharSequence) {
        // Matches the exact text "percentage"; any other type, or no product, sends the text to
        // discountAmount.
        if (selectedProduct?.discountType == "percentage") discountPercentage.value = text.toString()
        else discountAmount.value = text.toString()
    }

    /**
     * Each call starts another collector in viewModelScope that pushes every cached value to
     * businessSettingsMapResult until the flow ends or the model is cleared.
     */
    fun getBusinessSettingsCache() {
        viewModelScope.launch { settingsRepository.getBusinessSettingsCache().collect { _businessSettings.value = it } }
    }

    /** Checks the form and, when valid, puts the typed values on [selectedProduct]. */
    fun addInvoiceProduct(): Boolean {
        // Trimmed text parsed as a number: " 3 " gives 3.0, while blank or "3x" gives null.
        val qty = quantity.value?.trim()?.toDoubleOrNull()
        val cost = unitCost.value?.trim()?.toDoubleOrNull()
        // A category error appears only when neither a category nor a product is chosen. Quantity
        // must be above zero. A unit cost of 0 passes; only a negative or unparsable cost fails.
        val state = FormState(
            categoryNameError = if (selectedCategory == null && selectedProduct == null) "Please choose a category" else null,
            nameError = if (selectedProduct == null) "Please choose a product" else null,
            quantityError = if (qty == null || qty <= 0) "Please enter a quantity above zero" else null,
            unitCostError = if (cost == null || cost < 0) "Please enter the unit cost" else null,
            isCategoryNameFieldValid = selectedCategory != null || selectedProduct != null,
            isNameFieldValid = selectedProduct != null,
            isQuantityFieldValid = qty != null && qty > 0,
            isUnitCostFieldValid = cost != null && cost >= 0,
            showError = true
        )
        val valid = state.categoryNameError == null && state.nameError == null && state.quantityError == null && state.unitCostError == null
        // On success the state is published with showError false, which clears earlier messages;
        // on failure showError stays true.
        _formState.value = if (valid) state.copy(showError = false) else state
        if (!valid) return false
        // Cannot be null here: the form is valid only when nameError is null, which needs
        // selectedProduct.
        val old = selectedProduct!!
        // A blank description keeps the product's old one, and an empty or missing extra-field
        // list keeps its old additional fields.
        selectedProduct = old.copy(
            price = cost, description = description.value?.trim()?.ifEmpty { null } ?: old.description,
            additionalFields = additionFieldsList?.takeIf { it.isNotEmpty() }?.let { list -> Gson().toJson(list.associate { it.key to it.value }) }
                ?: old.additionalFields
        ).apply {
            // Tax and discount texts that don't parse fall back to the old values. The category
            // keeps the product's own and takes selectedCategory only when it has none.
            quantity = qty
            category = old.category ?: selectedCategory
            taxPercentage = this@AddInvoiceProductModel.taxPercentage.value?.toFloatOrNull() ?: old.taxPercentage
            discountType = old.discountType
            discountPercentage = this@AddInvoiceProductModel.discountPercentage.value?.toFloatOrNull() ?: old.discountPercentage
            discountAmount = this@AddInvoiceProductModel.discountAmount.value?.toDoubleOrNull() ?: old.discountAmount
        }
        // Set only on the first valid confirm: a product priced 10, confirmed at 12 and then at
        // 15, keeps masterPrice at 10.
        masterPrice = masterPrice ?: old.price
        return true
    }

    /** The master product's price before this form: a changed unit cost updates the product too. */
    private var masterPrice: Double? = null

    fun shouldUpdateProductInfo(): Boolean {
        val p = selectedProduct ?: return false
        // True only for a product with a positive id whose price differs from masterPrice: master
        // 10 with price 12 gives true, and price 10 gives false.
        return p.id > 0 && masterPrice != null && p.price != masterPrice
    }

    /** Stores the new unit cost on the master product. */
    fun updateProductInfoRemote() {
        // Does nothing without a selected product; otherwise it sends only the price field.
        val p = selectedProduct ?: return
        viewModelScope.launch {
            productRepository.updateProduct(p.id, mapOf("price" to p.price)).collect {
                // Loading and error emissions are always published; a success is published only
                // when it carries data.
                if (it.data != null || it.status != com.seldavik.quotationpro.data.remote.Status.SUCCESS) _updateProduct.value = it
                // After a successful save the recorded price follows the new one, so
                // shouldUpdateProductInfo returns false until the price changes again.
                if (it.status == com.seldavik.quotationpro.data.remote.Status.SUCCESS) masterPrice = p.price
            }
        }
    }
}
