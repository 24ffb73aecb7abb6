/*
 * Holds the product form for creating or editing a product: each text field is a MutableLiveData
 * string the screen writes into, alongside the chosen category, the extra form fields and the
 * picked image. createProduct and updateProduct first run validate, which publishes a
 * ProductFormState and stops the request on any error; body() then turns the fields into the
 * request map. Each repository call is collected in viewModelScope, and each emitted state goes to
 * that call's result LiveData, with image upload and removal sharing one.
 */
package com.seldavik.quotationpro.ui.product.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.ui.category.toBase64
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class ManageProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Set by the screen from the category picker; null fails validation.
     */
    var category: CategoryEntity? = null
    val name = MutableLiveData("")
    val code = MutableLiveData("")
    val unitCost = MutableLiveData("")
    val description = MutableLiveData("")
    val taxPercentage = MutableLiveData("")
    val hsnCode = MutableLiveData("")
    val unitOfMeasure = MutableLiveData("")
    /**
     * Sent as one JSON object string under additionalFields; null sends null.
     */
    var additionFieldsList: List<AdditionalFormFields>? = null
    /**
     * Only createProduct reads this field; an existing product's image is changed through
     * updateProductImage.
     */
    var productImage: MiMedia? = null

    private val _productFormState = MutableLiveData<ProductFormState?>()
    val productFormState: LiveData<ProductFormState?> = _productFormState
    private val _createProductResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val createProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> = _createProductResult
    private val _updateProductResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> = _updateProductResult
    private val _removeProductResult = MutableLiveData<Resource<BaseResponse<Any>>>()
    val removeProductResult: LiveData<Resource<BaseResponse<Any>>> = _removeProductResult
    private val _updateProductImageResult = MutableLiveData<Resource<BaseResponse<AddUpdateProduct>>>()
    val updateProductImageResult: LiveData<Resource<BaseResponse<AddUpdateProduct>>> = _updateProductImageResult

    /** Category and name are required; unit cost and tax must be numbers; a unit of measure is at most 10 characters. */
    private fun validate(): Boolean {
        // Flags only a non-empty value that is not a number of at least zero: "12.5" and blank
        // pass, "-3" and "abc" fail, and a null value passes.
        fun notNumber(v: MutableLiveData<String>) = v.value?.trim()?.let { it.isNotEmpty() && it.toDoubleOrNull()?.let { n -> n >= 0 } != true } == true
        val state = ProductFormState(
            categoryNameError = if (category == null) LocaleUtil.translate("Please choose a category") else null,
            nameError = if (name.value.isNullOrBlank()) LocaleUtil.translate("Please enter the product's name") else null,
            unitCostError = if (notNumber(unitCost)) LocaleUtil.translate("Please enter a valid unit cost") else null,
            unitOfMeasure = if ((unitOfMeasure.value?.trim()?.length ?: 0) > 10) LocaleUtil.translate("The unit of measure can have at most 10 characters") else null,
            taxPercentageError = if (notNumber(taxPercentage)) LocaleUtil.translate("Please enter a valid tax percentage") else null,
        ).apply {
            isCategoryNameFieldValid = categoryNameError == null
            isNameFieldValid = nameError == null
            // Code, description and HSN code have no checks and always count as valid.
            isProductCodeFieldValid = true
            isUnitCostFieldValid = unitCostError == null
            isUnitOfMeasureFieldValid = unitOfMeasure == null
            isTaxPercentageFieldValid = taxPercentageError == null
            isDescriptionFieldValid = true
            isHSNCodeFieldValid = true
            isDataValid = isCategoryNameFieldValid && isNameFieldValid && isUnitCostFieldValid && isUnitOfMeasureFieldValid && isTaxPercentageFieldValid
            // showError is the inverse of isDataValid, so a passing form still publishes a state,
            // with its errors hidden.
            showError = !isDataValid
        }
        // The state is published even when the form is valid, which clears errors shown earlier.
        _productFormState.value = state
        return state.isDataValid
    }

    /**
     * Values are trimmed; unit cost and tax are parsed to numbers, so blank or unparsable text
     * becomes null, and an unset category sends null for categoryId.
     */
    private fun body() = mapOf(
        "categoryId" to category?.id, "name" to name.value?.trim(), "code" to code.value?.trim(),
        "price" to unitCost.value?.trim()?.toDoubleOrNull(), "description" to description.value?.trim(),
        "taxPercentage" to taxPercentage.value?.trim()?.toFloatOrNull(), "hsnCode" to hsnCode.value?.trim(),
        "unit" to unitOfMeasure.value?.trim(),
        "additionalFields" to additionFieldsList?.let { list -> JSONObject(list.filter { it.key != null }.associate { it.key!! to (it.value ?: "") }).toString() }
    )

    fun createProduct() {
        if (!validate()) return
        viewModelScope.launch {
            // With no picked image the map gets image=null; a picked image that cannot be encoded
            // posts an error and skips the request.
            val image = productImage?.let { it.toBase64() ?: return@launch run { _createProductResult.value = Resource.error(LocaleUtil.translate("The image could not be read")) } }
            productRepository.createProduct(body() + ("image" to image)).collect { _createProductResult.value = it }
        }
    }

    fun updateProduct(productId: Long) {
        if (!validate()) return
        // Sends the same body with no image key.
        viewModelScope.launch { productRepository.updateProduct(productId, body()).collect { _updateProductResult.value = it } }
    }

    fun removeProduct(productId: Long) = viewModelScope.launch {
        productRepository.removeProduct(productId).collect { _removeProductResult.value = it }
    }

    fun updateProductImage(productId: Long, media: MiMedia) = viewModelScope.launch {
        // An unreadable image posts an error to the image result and sends nothing.
        val image = media.toBase64() ?: return@launch run { _updateProductImageResult.value = Resource.error(LocaleUtil.translate("The image could not be read")) }
        productRepository.updateProductImage(productId, image).collect { _updateProductImageResult.value = it }
    }

    fun removeProductImage(productId: Long) = viewModelScope.launch {
        // Passing a null image through the same repository call clears the product's image; this
        // result shares updateProductImageResult with uploads.
        productRepository.updateProductImage(productId, null).collect { _updateProductImageResult.value = it }
    }
}
