/*
 * Room table of states keyed by a String code, each with a name.
 */
package com.seldavik.quotationpro.data.model.local.state

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * code is the non-null primary key and the timestamps are Strings.
 */
@Entity(tableName = "state")
data class StateEntity(
    @PrimaryKey
    @ColumnInfo(name = "code") val code: String,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: String? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: String? = null,
) : Serializable
