/*
 * Room table of stock locations, each with a name and a business id.
 */
package com.seldavik.quotationpro.data.model.local.inventory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * No foreign key is declared, so the schema does not check business_id against any business row.
 */
@Entity(tableName = "inventory_location")
data class InventoryLocationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "business_id") val businessId: Long? = null,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: Long? = null,
) : Serializable
