/*
 * Backs the screen that adds or edits one quotation line. The form inputs live in MutableLiveData
 * fields. addQuotationProduct checks them through AddQuotationProductFields, posts an
 * AddQuotationProductFormState and, when they pass, replaces selectedProduct with an edited copy.
 * The other methods launch repository flows in viewModelScope and post each emitted Resource. They
 * load business settings, update a catalogue product's tax, find a product by id or scanned code
 * in the full product list, and upload or remove a product image. selectedProduct and its
 * discountType must be set before a discount is typed, since they decide which discount field
 * receives the text.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import java.io.File
import kotlinx.coroutines.launch

/** The validation state of the add-product form, one error or valid flag per input. */
data class AddQuotationProductFormState(
    val categoryNameError: String? = null,
    val productNameError: String? = null,
    val quantityError: String? = null,
    val unitCostError: String? = null,
    val discountError: String? = null,
    val isCategoryNameFieldValid: Boolean = false,
    val isProductNameFieldValid: Boolean = false,
    val isQuantityFieldValid: Boolean = false,
    val isUnitCostFieldValid: Boolean = false,
    val isDiscountFieldValid: Boolean = false,
    val showError: Boolean = false,
)

/** One quotation line being picked or edited: its product, quantity, price, tax and discount. */
class AddQuotationProductModel(
    private val productRepository: ProductRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Replaced by a new copy on each successful addQuotationProduct; callers read the finished
     * line from here.
     */
    var selectedProduct: ProductEntity? = null
    var selectedProductIndex: Int = -1
    var selectedCategory: CategoryEntity? = null
    var additionFieldsList: ArrayList<AdditionalFormFields>? = null

    val categoryName = MutableLiveData<String?>()
    val productName = MutableLiveData<String?>()
    val quantity = MutableLiveData<String?>()
    val unitCost = MutableLiveData<String?>()
    val description = MutableLiveData<String?>()
    /**
     * The catalogue's own tax rate, compared with the entered taxPercentage by
     * shouldUpdateProductInfo.
     */
    val masterProductTaxPercentage = MutableLiveData<String?>()
    val taxPercentage = MutableLiveData<String?>()
    val discountPercentage = MutableLiveData<String?>()
    val discountAmount = MutableLiveData<String?>()

    private val _businessSettingsMapResult = MutableLiveData<Resource<App.UsersBusinessSettings>>()
    val businessSettingsMapResult: LiveData<Resource<App.UsersBusinessSettings>> get() = _businessSettingsMapResult
    private val _addQuotationProductFormState = MutableLiveData<AddQuotationProductFormState>()
    val addQuotationProductFormState: LiveData<AddQuotationProductFormState> get() = _addQuotationProductFormState
    private val _updateProductResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> get() = _updateProductResult
    private val _updateProductImageResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductImageResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> get() = _updateProductImageResult
    private val _productInfoResult = MutableLiveData<Resource<ProductEntity>>()
    val productInfoResult: LiveData<Resource<ProductEntity>> get() = _productInfoResult
    private val _scannedProductResult = MutableLiveData<Resource<ProductWithCategory>>()
    val scannedProductResult: LiveData<Resource<ProductWithCategory>> get() = _scannedProductResult

    fun getBusinessSettingsCache() {
        viewModelScope.launch { settingsRepository.getBusinessSettingsCache().collect { _businessSettingsMapResult.value = it } }
    }

    fun isCategorySelected() = selectedCategory != null

    /** The discount typed: a percentage or an amount, as the product's discount type says. */
    fun onDiscountTextChanged(text: CharSequence) {
        // Every type other than flat amount, including a null product or type, sends the text to
        // discountPercentage.
        if (selectedProduct?.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) discountAmount.value = text.toString()
        else discountPercentage.value = text.toString()
    }

    /** Validates the form; when valid, copies it onto [selectedProduct] and returns true. */
    fun addQuotationProduct(): Boolean {
        val product = selectedProduct
        // The unused kind of discount is zeroed on the current product before checking, so the
        // check sees only one kind. This happens even when the check then fails.
        val isPercentage = product?.discountType != MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
        product?.discountPercentage = if (isPercentage) discountPercentage.value?.toFloatOrNull() ?: 0f else 0f
        product?.discountAmount = if (isPercentage) 0.0 else discountAmount.value?.toDoubleOrNull() ?: 0.0
        // isValidForUpdate returns a message string. The comparisons below decide which field
        // shows it, and any message starting with "Discount" goes to the discount field.
        val error = AddQuotationProductFields(categoryName.value, productName.value, quantity.value, unitCost.value,
            taxPercentage.value, description.value, null, selectedCategory, product).isValidForUpdate()
        val none = AddQuotationProductFields.AddQuotationProductError.none()
        // The valid flags are worked out separately from the reported error. For example, a
        // quantity of "0" is marked invalid even while the error names another field.
        val state = AddQuotationProductFormState(
            categoryNameError = error.takeIf { it == AddQuotationProductFields.AddQuotationProductError.emptyCategoryName() },
            productNameError = error.takeIf { it == AddQuotationProductFields.AddQuotationProductError.emptyProductName() },
            quantityError = error.takeIf { it == AddQuotationProductFields.AddQuotationProductError.emptyQuantity() },
            unitCostError = error.takeIf { it == AddQuotationProductFields.AddQuotationProductError.emptyUnitCost() },
            discountError = error.takeIf { it.startsWith("Discount") },
            isCategoryNameFieldValid = !categoryName.value.isNullOrEmpty(), isProductNameFieldValid = !productName.value.isNullOrEmpty(),
            isQuantityFieldValid = (quantity.value?.toDoubleOrNull() ?: 0.0) > 0, isUnitCostFieldValid = !unitCost.value.isNullOrEmpty(),
            isDiscountFieldValid = error == none, showError = error != none,
        )
        _addQuotationProductFormState.value = state
        // With a null product the state is still posted and false is returned, even when there is
        // no error.
        if (error != none || product == null) return false
        val price = unitCost.value?.toDoubleOrNull() ?: 0.0
        // An unparsable price becomes 0 and an unparsable tax becomes null. Additional fields with
        // null keys are dropped; if the list is null or nothing remains, the product's previous
        // additionalFields stay.
        val copy = product.copy(price = price, description = description.value, taxPercentage = taxPercentage.value?.toFloatOrNull(),
            // kept as the product keeps them: one JSON object of key and value
            additionalFields = additionFieldsList?.filter { it.key != null }?.takeIf { it.isNotEmpty() }
                ?.let { list -> Gson().toJson(list.associate { it.key to it.value }) } ?: product.additionalFields)
        // An empty or unparsable quantity becomes 1.0, so the !! below always has a value.
        copy.quantity = quantity.value?.toDoubleOrNull() ?: 1.0
        copy.category = selectedCategory
        copy.discountType = product.discountType
        copy.discountPercentage = product.discountPercentage
        // A percentage discount is turned into an amount on the new price and quantity: price 250,
        // quantity 4 and 10 percent give 100.0. A flat discount keeps the amount already on the
        // product.
        copy.discountAmount = if (isPercentage) price * copy.quantity!! * (product.discountPercentage ?: 0f) / 100 else product.discountAmount
        selectedProduct = copy
        return true
    }

    /** The catalogue product's tax differs from the one entered, so the catalogue is updated too. */
    fun shouldUpdateProductInfo() = selectedProduct?.id?.let { it > 0 } == true &&
        masterProductTaxPercentage.value?.toFloatOrNull() != taxPercentage.value?.toFloatOrNull()

    /**
     * Sends only the tax percentage of the current selectedProduct, so the new rate is in it only
     * after addQuotationProduct has run. Does nothing when no product is selected.
     */
    fun updateProductInfoRemote() {
        val product = selectedProduct ?: return
        viewModelScope.launch {
            productRepository.updateProduct(product.id, mapOf("taxPercentage" to product.taxPercentage)).collect { _updateProductResult.value = it }
        }
    }

    private fun findProduct(result: Resource<BaseResponse<List<ProductWithCategory>>>, match: (ProductEntity) -> Boolean): Resource<ProductWithCategory> {
        // Loading and error results pass through with their status, message and error, and no
        // data.
        if (result.status != Status.SUCCESS) return Resource(result.status, null, result.message, result.error)
        // The first match wins; a successful list with no match becomes an error Resource.
        val found = result.data?.data?.firstOrNull { it.product?.let(match) == true }
        return if (found != null) Resource.success(found) else Resource.error("No product has this code")
    }

    /**
     * Fetches the whole product list and searches it here; every emission of the flow posts a new
     * result.
     */
    fun fetchProductById(productId: Long) {
        viewModelScope.launch {
            productRepository.fetchProductList(null).collect { r ->
                val found = findProduct(r) { it.id == productId }
                // Reduces the match to its bare ProductEntity, keeping status, message and error.
                _productInfoResult.value = Resource(found.status, found.data?.product, found.message, found.error)
            }
        }
    }

    /**
     * Matches the scanned text exactly against each product's code and posts the product with its
     * category.
     */
    fun fetchProductByProductCode(productCode: String) {
        viewModelScope.launch {
            productRepository.fetchProductList(null).collect { r -> _scannedProductResult.value = findProduct(r) { it.code == productCode } }
        }
    }

    fun updateProductImage(productId: Long, media: MiMedia) {
        // Reads the whole file before the launch and encodes it as Base64 without line breaks; a
        // null path sends a null image.
        val image = media.path?.let { Base64.encodeToString(File(it).readBytes(), Base64.NO_WRAP) }
        viewModelScope.launch { productRepository.updateProductImage(productId, image).collect { _updateProductImageResult.value = it } }
    }

    fun removeProductImage(productId: Long) {
        viewModelScope.launch { productRepository.updateProductImage(productId, null).collect { _updateProductImageResult.value = it } }
    }
}
