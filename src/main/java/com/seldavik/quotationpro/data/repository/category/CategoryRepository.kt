/*
 * Wraps each CategoryService call in apiFlow and passes ids and bodies through unchanged. Only the
 * image update builds its own body, a one-key map whose value may be null.
 */
package com.seldavik.quotationpro.data.repository.category

import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.category.CategoryService

class CategoryRepository(private val categoryService: CategoryService) {

    fun fetchCategoryList() = apiFlow { categoryService.getCategoryList() }

    fun createCategory(body: Map<String, Any?>) = apiFlow { categoryService.createCategory(body) }

    /**
     * The body goes out exactly as the caller built it, under the given category id.
     */
    fun updateCategory(categoryId: Long, body: Map<String, Any?>) = apiFlow { categoryService.updateCategory(categoryId, body) }

    fun removeCategory(categoryId: Long) = apiFlow { categoryService.removeCategory(categoryId) }

    /** [image] is the picture as base64; null removes it. */
    fun updateCategoryImage(categoryId: Long, image: String?) =
        apiFlow { categoryService.updateCategoryImage(categoryId, mapOf("image" to image)) }
}
