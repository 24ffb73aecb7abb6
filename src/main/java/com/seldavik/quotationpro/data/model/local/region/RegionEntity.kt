/*
 * Room table of regions keyed by a String code, each with a name, locale, currency code and
 * fmt_amount text.
 */
package com.seldavik.quotationpro.data.model.local.region

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * code is a non-null String primary key, so every region needs one, and the timestamps are
 * Strings.
 */
@Entity(tableName = "region")
data class RegionEntity(
    @PrimaryKey
    @ColumnInfo(name = "code") val code: String,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "locale") val locale: String? = null,
    @ColumnInfo(name = "currency_code") val currencyCode: String? = null,
    @ColumnInfo(name = "fmt_amount") val fmtAmount: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: String? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: String? = null,
) : Serializable
