package com.seldavik.quotationpro.data.model.remote.inventory

import java.io.Serializable

/** The stock held per product, as the server counts it from the stored transactions. */
data class InventorySync(val inventoryList: List<InventoryItem>? = null) : Serializable {

    data class InventoryItem(
        val id: Long? = null,
        val productId: Long? = null,
        val locationId: Long? = null,
        val quantity: Double? = null,
        val reorderLevel: Int? = null,
        val updatedAt: Long? = null
    ) : Serializable
}
