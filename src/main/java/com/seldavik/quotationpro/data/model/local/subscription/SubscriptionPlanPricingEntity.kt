/*
 * Room table of plan prices per provider. Each row ties a plan_id to a provider and its provider
 * id, with original and current price, a formatted price string, a currency, and default and
 * active flags.
 */
package com.seldavik.quotationpro.data.model.local.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * plan_id is a String while SubscriptionPlanEntity.id is an Int, so matching the two needs a
 * conversion.
 */
@Entity(tableName = "subscription_plan_pricing")
data class SubscriptionPlanPricingEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "plan_id") val planId: String? = null,
    @ColumnInfo(name = "provider") val provider: String? = null,
    @ColumnInfo(name = "provider_id") val providerId: String? = null,
    @ColumnInfo(name = "original_price") val originalPrice: Double? = null,
    @ColumnInfo(name = "price") val price: Double? = null,
    @ColumnInfo(name = "fmt_price") val fmtPrice: String? = null,
    @ColumnInfo(name = "currency") val currency: String? = null,
    @ColumnInfo(name = "is_default") val isDefault: Byte? = null,
    @ColumnInfo(name = "is_active") val isActive: Byte? = null,
    @ColumnInfo(name = "created_at") val createdAt: String? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: String? = null,
) : Serializable
