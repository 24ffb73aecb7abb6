/*
 * Request body wrapping one category for the add or update call.
 */
package com.seldavik.quotationpro.data.model.remote.category

import com.seldavik.quotationpro.data.model.local.category.CategoryEntity

data class AddUpdateCategory(val category: CategoryEntity? = null)
