/*
 * Backs the category list and the add/edit category form. Each operation launches in
 * viewModelScope, collects a CategoryRepository flow, and posts every emitted Resource to its own
 * LiveData. categoryName and discountPercentage are validated before a create or update. A picked
 * image is read from its file and base64-encoded on the IO dispatcher before upload.
 */
package com.seldavik.quotationpro.ui.category

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.category.CategoryRepository
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * nameError holds whichever message validate produced, including the discount message.
 */
data class CategoryFormState(val nameError: String? = null, val isNameFieldValid: Boolean = false, val showError: Boolean = false)

/** The picked file as base64, for the image endpoints. */
internal suspend fun MiMedia.toBase64(): String? = withContext(Dispatchers.IO) {
    /**
     * A null path or a read failure gives null; NO_WRAP keeps the encoded text on one line.
     */
    path?.let { runCatching { Base64.encodeToString(File(it).readBytes(), Base64.NO_WRAP) }.getOrNull() }
}

@HiltViewModel
class CategoryViewModel @Inject constructor(private val categoryRepository: CategoryRepository) : ViewModel() {

    private val _categoryList = MutableLiveData<Resource<MutableList<CategoryEntity>>>()
    val categoryList: LiveData<Resource<MutableList<CategoryEntity>>> = _categoryList
    private val _categoryFormState = MutableLiveData<CategoryFormState?>()
    val categoryFormState: LiveData<CategoryFormState?> = _categoryFormState
    private val _createCategoryResult = MutableLiveData<Resource<BaseResponse<AddUpdateCategory>>>()
    val createCategoryResult: LiveData<Resource<BaseResponse<AddUpdateCategory>>> = _createCategoryResult
    private val _updateCategoryResult = MutableLiveData<Resource<BaseResponse<AddUpdateCategory>>>()
    val updateCategoryResult: LiveData<Resource<BaseResponse<AddUpdateCategory>>> = _updateCategoryResult
    private val _removeCategoryResult = MutableLiveData<Resource<BaseResponse<Any>>>()
    val removeCategoryResult: LiveData<Resource<BaseResponse<Any>>> = _removeCategoryResult
    private val _updateCategoryImageResult = MutableLiveData<Resource<BaseResponse<AddUpdateCategory>>>()
    val updateCategoryImageResult: LiveData<Resource<BaseResponse<AddUpdateCategory>>> = _updateCategoryImageResult

    val categoryName = MutableLiveData("")
    val discountPercentage = MutableLiveData("")
    var categoryImage: MiMedia? = null

    fun fetchCategoryList() = viewModelScope.launch {
        categoryRepository.fetchCategoryList().collect {
            // The response list is copied into a mutable list; a response without data gives null
            // data.
            _categoryList.value = Resource(it.status, it.data?.data?.toMutableList(), it.message, it.error)
        }
    }

    private fun validate(): Boolean {
        val discount = discountPercentage.value?.trim().orEmpty()
        val error = when {
            categoryName.value.isNullOrBlank() -> LocaleUtil.translate("Please enter the category's name")
            // The discount is optional; if given, it must parse and lie in 0 to 100 inclusive:
            // "15" passes, while "150" and "abc" fail.
            discount.isNotEmpty() && discount.toFloatOrNull()?.let { it in 0f..100f } != true ->
                LocaleUtil.translate("Please enter a discount between 0 and 100")
            else -> null
        }
        // On success the state has no message and showError false, so any earlier message is
        // hidden.
        _categoryFormState.value = CategoryFormState(error, error == null, error != null)
        return error == null
    }

    /**
     * A blank discount is sent as 0; the name is trimmed.
     */
    private fun body() = mapOf(
        "name" to categoryName.value?.trim(),
        "discountPercentage" to (discountPercentage.value?.trim()?.toFloatOrNull() ?: 0f)
    )

    fun createCategory() {
        if (!validate()) return
        viewModelScope.launch {
            // Without an image, null is sent as "image"; a picked image that cannot be read posts
            // an error, and nothing is sent.
            val image = categoryImage?.let { it.toBase64() ?: return@launch run { _createCategoryResult.value = Resource.error(LocaleUtil.translate("The image could not be read")) } }
            val body = body() + ("image" to image)
            categoryRepository.createCategory(body).collect { _createCategoryResult.value = it }
        }
    }

    fun updateCategory(categoryId: Long) {
        if (!validate()) return
        // The image is not sent on update; updateCategoryImage and removeCategoryImage change it
        // separately.
        viewModelScope.launch { categoryRepository.updateCategory(categoryId, body()).collect { _updateCategoryResult.value = it } }
    }

    fun removeCategory(categoryId: Long) = viewModelScope.launch {
        categoryRepository.removeCategory(categoryId).collect { _removeCategoryResult.value = it }
    }

    fun updateCategoryImage(categoryId: Long, media: MiMedia) = viewModelScope.launch {
        // An unreadable file posts an error, and no request is made.
        val image = media.toBase64() ?: return@launch run { _updateCategoryImageResult.value = Resource.error(LocaleUtil.translate("The image could not be read")) }
        categoryRepository.updateCategoryImage(categoryId, image).collect { _updateCategoryImageResult.value = it }
    }

    fun removeCategoryImage(categoryId: Long) = viewModelScope.launch {
        // Sending a null image removes the category's image.
        categoryRepository.updateCategoryImage(categoryId, null).collect { _updateCategoryImageResult.value = it }
    }
}
