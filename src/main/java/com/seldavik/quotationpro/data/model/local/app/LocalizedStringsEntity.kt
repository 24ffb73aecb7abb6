/*
 * Room table localized_strings: each row holds a key with an en_value and an el_value, plus
 * created and updated times kept as text. The integer id is supplied by the caller, not generated.
 */
package com.seldavik.quotationpro.data.model.local.app

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "localized_strings")
data class LocalizedStringsEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "key") val key: String? = null,
    @ColumnInfo(name = "en_value") val enValue: String? = null,
    @ColumnInfo(name = "el_value") val elValue: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: String? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: String? = null,
) : Serializable
