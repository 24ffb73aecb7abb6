/*
 * Room table of products. Extra per-line fields that Room ignores let the same object also stand
 * for a line of a document being made, including section heading lines built by createSectionItem.
 */
package com.seldavik.quotationpro.data.model.local.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import java.io.Serializable

/**
 * The line fields are declared in the class body, not the constructor, so data-class equals,
 * hashCode, toString and copy ignore them. A copy() starts with quantity, discounts, section data
 * and transactionItemId back at their defaults.
 */
@Entity(tableName = "product")
data class ProductEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "business_id") val businessId: Long? = null,
    @ColumnInfo(name = "code") val code: String? = null,
    @ColumnInfo(name = "hsn_code") val hsnCode: String? = null,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "description") val description: String? = null,
    @ColumnInfo(name = "image") var image: String? = null,
    @ColumnInfo(name = "tax_percentage") var taxPercentage: Float? = null,
    @ColumnInfo(name = "unit") val unit: String? = null,
    @ColumnInfo(name = "price") val price: Double? = null,
    @ColumnInfo(name = "category_id") val categoryId: Long? = null,
    @ColumnInfo(name = "additional_fields") var additionalFields: String? = null,
    @ColumnInfo(name = "is_only_for_inventory") val isOnlyForInventory: Byte? = null,
    @ColumnInfo(name = "is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "deleted_at") val deletedAt: Long? = null,
) : Serializable {

    // Not columns: what a product carries while it is a line of a document being made.
    @Ignore
    var quantity: Double? = null

    /**
     * Not stored: only categoryId is a column, so this stays null on a product read from the table
     * until code sets it.
     */
    @Ignore
    var category: CategoryEntity? = null

    /**
     * Unlike the other line fields, this one is non-null and starts as "percentage".
     */
    @Ignore
    var discountType: String = "percentage"

    /**
     * Starts null, as does discountAmount below. Neither is written to the table.
     */
    @Ignore
    var discountPercentage: Float? = null

    @Ignore
    var discountAmount: Double? = null

    // 1 marks a section heading row; its title is sectionTitle.
    @Ignore
    var isSection: Int? = null

    @Ignore
    var sectionTitle: String? = null

    /**
     * Starts null. Like every ignored field, it is neither stored nor read back from the table.
     */
    @Ignore
    var transactionItemId: Long? = null

    /**
     * Factory for heading lines that sit among product lines.
     */
    companion object {
        /**
         * Builds a heading line with id 0 and every column at its default null, so only isSection
         * and sectionTitle are set. For example, createSectionItem("Labour") gives id 0, isSection
         * 1 and sectionTitle "Labour". Every heading shares id 0, so two of them inserted into the
         * table would have the same primary key.
         */
        fun createSectionItem(title: String): ProductEntity {
            return ProductEntity(id = 0L).apply {
                isSection = 1
                sectionTitle = title
            }
        }
    }
}
