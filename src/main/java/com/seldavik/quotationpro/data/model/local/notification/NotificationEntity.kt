/*
 * Room table of notifications, each with a sender and receiver user id or an fcm_topic, a type, a
 * message and a JSON payload.
 */
package com.seldavik.quotationpro.data.model.local.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * json_data is kept as plain text and nothing here parses it. There is a deleted_at column but no
 * is_deleted flag, unlike most other tables.
 */
@Entity(tableName = "notification")
data class NotificationEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "from_user_id") val fromUserId: Long? = null,
    @ColumnInfo(name = "to_user_id") val toUserId: Long? = null,
    @ColumnInfo(name = "fcm_topic") val fcmTopic: String? = null,
    @ColumnInfo(name = "type") val type: String? = null,
    @ColumnInfo(name = "message") val message: String? = null,
    @ColumnInfo(name = "json_data") val jsonData: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "deleted_at") val deletedAt: Long? = null,
) : Serializable
