package com.seldavik.quotationpro.data.repository.product

import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.product.ProductService
import kotlinx.coroutines.flow.map

class ProductRepository(private val productService: ProductService) {

    /** Products of [categoryId], or all when null. copy() gives Gson-built products their non-column defaults. */
    fun fetchProductList(categoryId: Long?) = apiFlow { productService.getProductList(categoryId) }.map { resource ->
        resource.copy(data = resource.data?.copy(data = resource.data.data?.map { it.copy(product = it.product?.copy()) }))
    }

    fun createProduct(body: Map<String, Any?>) = apiFlow { productService.createProduct(body) }

    fun updateProduct(productId: Long, body: Map<String, Any?>) = apiFlow { productService.updateProduct(productId, body) }

    fun removeProduct(productId: Long) = apiFlow { productService.removeProduct(productId) }

    /** [image] is the picture as base64; null removes it. */
    fun updateProductImage(productId: Long, image: String?) =
        apiFlow { productService.updateProductImage(productId, mapOf("image" to image)) }
}
