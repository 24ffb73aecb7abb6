/*
 * Room table auth_token storing a token per user, together with its email, business_id and
 * is_admin flag.
 */
package com.seldavik.quotationpro.data.model.local.auth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * CASCADE: deleting the auth_user row with id 3 also deletes the token whose user_id is 3.
 */
@Entity(
    tableName = "auth_token",
    foreignKeys = [
        ForeignKey(
            entity = AuthUserEntity::class,
            parentColumns = ["id"],
            childColumns = ["user_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * user_id is the primary key, so each user has at most one token row.
 */
data class AuthTokenEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id") val userId: Long?,
    @ColumnInfo(name = "email") val email: String? = null,
    @ColumnInfo(name = "token") val token: String? = null,
    @ColumnInfo(name = "business_id") val businessId: Long? = null,
    @ColumnInfo(name = "is_admin") val isAdmin: Byte? = null,
) : Serializable
