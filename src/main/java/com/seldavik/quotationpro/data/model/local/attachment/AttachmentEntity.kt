/*
 * Room table attachment: one row per titled attachment of a business. It holds link_url and
 * file_url as text, a nullable Byte is_deleted flag and Long timestamps, with an id the caller
 * supplies.
 */
package com.seldavik.quotationpro.data.model.local.attachment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Because isSelected is outside the constructor, data-class equals, hashCode and copy ignore it,
 * so copy() of a picked attachment comes back unpicked.
 */
@Entity(tableName = "attachment")
data class AttachmentEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "business_id") val businessId: Long? = null,
    @ColumnInfo(name = "title") val title: String? = null,
    @ColumnInfo(name = "type") val type: String? = null,
    @ColumnInfo(name = "link_url") val linkUrl: String? = null,
    @ColumnInfo(name = "file_url") val fileUrl: String? = null,
    @ColumnInfo(name = "is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "deleted_at") val deletedAt: Long? = null,
) : Serializable {

    // Not a column: marks the attachment as picked in a selection list.
    @Ignore
    var isSelected: Boolean = false
}
