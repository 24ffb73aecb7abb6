/*
 * Room table of stock counts: each row links a product id and a location id to a quantity and a
 * reorder level.
 */
package com.seldavik.quotationpro.data.model.local.inventory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * quantity is a Double, so fractional amounts fit, while reorderLevel is a whole Int. The fields
 * are those of InventorySync.InventoryItem plus createdAt.
 */
@Entity(tableName = "inventory")
data class InventoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "inventory_id") val id: Long,
    @ColumnInfo(name = "inventory_product_id") val productId: Long? = null,
    @ColumnInfo(name = "inventory_location_id") val locationId: Long? = null,
    @ColumnInfo(name = "inventory_quantity") val quantity: Double? = null,
    @ColumnInfo(name = "inventory_reorder_level") val reorderLevel: Int? = null,
    @ColumnInfo(name = "inventory_created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "inventory_updated_at") val updatedAt: Long? = null,
) : Serializable
