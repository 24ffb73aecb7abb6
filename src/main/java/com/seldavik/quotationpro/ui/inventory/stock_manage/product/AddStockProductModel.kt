/*
 * Holds a stock transaction's product-line form: the chosen category and product, the quantity,
 * and extra field values. It can also write changed extra fields back to the product. The screen
 * sets the selections and the bound LiveData, then calls addQuotationProduct, which publishes a
 * form state and, when the form is valid, rebuilds selectedProduct as the finished line.
 * shouldUpdateProductInfo reads a flag that only addQuotationProduct sets, so it means something
 * only after a successful check; updateProductInfoRemote then sends the rebuilt product. Business
 * settings are streamed separately from the settings repository.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.utils.AppSettingsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/** A stock transaction's product line: category, product, quantity and additional fields. */
@HiltViewModel
class AddStockProductModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Set by the screen to the chosen product; after a valid addQuotationProduct it is replaced by
     * a copy carrying the quantity, category and fields.
     */
    var selectedProduct: ProductEntity? = null
    var selectedProductIndex: Int = -1
    var selectedCategory: CategoryEntity? = null
    /**
     * Key/value pairs that become the product's additionalFields JSON; null or empty keeps the
     * product's own value.
     */
    var additionFieldsList: ArrayList<AdditionalFormFields>? = null

    val categoryName = MutableLiveData<String?>()
    val productName = MutableLiveData<String?>()
    val quantity = MutableLiveData<String?>()
    val unitCost = MutableLiveData<String?>()
    val description = MutableLiveData<String?>()
    val masterProductTaxPercentage = MutableLiveData<String?>()
    val taxPercentage = MutableLiveData<String?>()
    val discountPercentage = MutableLiveData<String?>()
    val discountAmount = MutableLiveData<String?>()

    private val _businessSettingsMapResult = MutableLiveData<Resource<App.UsersBusinessSettings>>()
    val businessSettingsMapResult: LiveData<Resource<App.UsersBusinessSettings>> = _businessSettingsMapResult
    private val _updateProductResult = MutableLiveData<Resource<Any>>()
    val updateProductResult: LiveData<Resource<Any>> = _updateProductResult
    private val _addProductFormState = MutableLiveData<AddStockProductFormState?>()
    val addProductFormState: LiveData<AddStockProductFormState?> = _addProductFormState

    /**
     * Each call launches another collector, and every cache emission replaces the LiveData value.
     */
    fun getBusinessSettingsCache() {
        viewModelScope.launch { settingsRepository.getBusinessSettingsCache().collect { _businessSettingsMapResult.value = it } }
    }

    fun isCategorySelected(): Boolean = selectedCategory != null

    /** Checks category, product and quantity; when valid, [selectedProduct] becomes the line to return. */
    fun addQuotationProduct(): Boolean {
        // Trimmed text that doesn't parse gives null, which fails like zero or a negative value: "
        // 2.5 " passes as 2.5, while "abc" and "0" fail.
        val qty = quantity.value?.trim()?.toDoubleOrNull()
        val state = AddStockProductFormState(
            categoryNameError = if (selectedCategory == null) "Please select a category" else null,
            productNameError = if (selectedProduct == null) "Please select a product" else null,
            quantityError = if (qty == null || qty <= 0) "Please enter a quantity above zero" else null,
            isCategoryNameFieldValid = selectedCategory != null,
            isProductNameFieldValid = selectedProduct != null,
            isQuantityFieldValid = qty != null && qty > 0,
            showError = true
        )
        // The state is published before the early return, so the screen shows the errors even when
        // the check fails.
        _addProductFormState.value = state
        if (state.categoryNameError != null || state.productNameError != null || state.quantityError != null) return false
        // Non-null here, because productNameError is null only when selectedProduct is set.
        val product = selectedProduct!!
        // Builds one JSON object from the key/value pairs, with a null value sent as an empty
        // string; for duplicate keys the last pair wins. For example, (color, red) and (size,
        // null) give color "red" and size "".
        val fields = additionFieldsList?.takeIf { it.isNotEmpty() }?.let { list -> JSONObject(list.associate { it.key to (it.value ?: "") }).toString() }
        // The comparison is by string, so the same values in another order or spacing count as a
        // change; an absent or empty list never counts as a change.
        productFieldsChanged = fields != null && fields != product.additionalFields
        // The block sets quantity, category and fields on the copy, and carries transactionItemId
        // over from the original explicitly.
        selectedProduct = product.copy().apply {
            quantity = qty
            category = selectedCategory
            transactionItemId = product.transactionItemId
            additionalFields = fields ?: product.additionalFields
        }
        return true
    }

    /** Product fields (not kept apart for stock) belong to the product: changed values go back to it. */
    fun shouldUpdateProductInfo(): Boolean = !AppSettingsUtils.shouldSeparateInventoryItems() && productFieldsChanged

    /**
     * False until addQuotationProduct runs, and it is written again on each valid check.
     */
    private var productFieldsChanged = false

    /**
     * Does nothing without a selected product; the category id falls back to the selected category
     * when the product has none.
     */
    fun updateProductInfoRemote() {
        val product = selectedProduct ?: return
        val body = mapOf("name" to product.name, "categoryId" to (product.categoryId ?: selectedCategory?.id), "additionalFields" to product.additionalFields)
        viewModelScope.launch {
            productRepository.updateProduct(product.id, body).collect {
                // Rewraps each emission as Resource<Any>, keeping status, data, message and error
                // unchanged for the observer.
                _updateProductResult.value = Resource(it.status, it.data, it.message, it.error)
            }
        }
    }
}
