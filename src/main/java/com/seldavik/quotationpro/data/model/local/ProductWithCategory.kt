package com.seldavik.quotationpro.data.model.local

import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import java.io.Serializable

/** A product with its category and, in inventory mode, its stock record. */
data class ProductWithCategory(
    var product: ProductEntity? = null,
    var category: CategoryEntity? = null,
    var inventory: InventoryEntity? = null,
) : Serializable
