/*
 * Loads products from the product repository, optionally filtered by category, and republishes
 * each emitted state as a Resource that holds a mutable list for the screen.
 */
package com.seldavik.quotationpro.ui.product.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.category.CategoryRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ProductListViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    private val _productList = MutableLiveData<Resource<MutableList<ProductWithCategory>>>()
    val productList: LiveData<Resource<MutableList<ProductWithCategory>>> = _productList

    /** Products of [categoryId], or all when null. */
    fun fetchProductList(categoryId: Long?) = viewModelScope.launch {
        productRepository.fetchProductList(categoryId).collect {
            // The response wrapper is unpacked: status, message and error pass through unchanged,
            // and the inner data becomes a MutableList, or null when either layer of data is null.
            _productList.value = Resource(it.status, it.data?.data?.toMutableList(), it.message, it.error)
        }
    }
}
