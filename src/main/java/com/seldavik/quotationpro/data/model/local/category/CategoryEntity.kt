/*
 * Room table of product categories keyed by category_id, with code, name, discount, image,
 * inventory-only and soft-delete flags, and Long timestamps.
 */
package com.seldavik.quotationpro.data.model.local.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Every column carries a category_ prefix, so a query joining this table with product (whose
 * columns are plain id and name) gets distinct column names. The flags are Byte values. Only image
 * is var, so it can be replaced on an existing object.
 */
@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "category_id") val id: Long,
    @ColumnInfo(name = "category_code") val code: String? = null,
    @ColumnInfo(name = "category_name") val name: String? = null,
    @ColumnInfo(name = "category_discount_percentage") val discountPercentage: Float? = null,
    @ColumnInfo(name = "category_image") var image: String? = null,
    @ColumnInfo(name = "category_is_only_for_inventory") val isOnlyForInventory: Byte? = null,
    @ColumnInfo(name = "category_is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "category_created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "category_updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "category_deleted_at") val deletedAt: Long? = null,
) : Serializable
