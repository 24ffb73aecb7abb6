/*
 * Room table app_settings of key–value rows, each with a type and description; unlike
 * business_settings, it has no business id or group.
 */
package com.seldavik.quotationpro.data.model.local.settings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * id is a non-null Long here, while BusinessSettingsEntity's id is nullable. The timestamps are
 * Strings.
 */
@Entity(tableName = "app_settings")
data class SettingsEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "type") val type: String? = null,
    @ColumnInfo(name = "key") val key: String? = null,
    @ColumnInfo(name = "value") val value: String? = null,
    @ColumnInfo(name = "description") val description: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: String? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: String? = null,
) : Serializable
