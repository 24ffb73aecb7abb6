/*
 * Room table of terms texts for a business, each with a type and soft-delete data.
 */
package com.seldavik.quotationpro.data.model.local.terms

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * isSelected is a stored Boolean column (Room writes it as an integer) defaulting to false, so any
 * selection set on the object is saved whenever the row is written. id is an Int, not a Long.
 */
@Entity(tableName = "terms")
data class TermsEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "business_id") val businessId: Long? = null,
    @ColumnInfo(name = "type") val type: String? = null,
    @ColumnInfo(name = "text") val text: String? = null,
    @ColumnInfo(name = "is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "deleted_at") val deletedAt: Long? = null,
    @ColumnInfo(name = "isSelected") var isSelected: Boolean = false,
) : Serializable
