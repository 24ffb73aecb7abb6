/*
 * Room table of subscription plans, one row per Int id. Each row holds the plan's ids at Apple,
 * Google, Razorpay and Stripe, plus an ios_plan_id, a slug, name, features, description, interval,
 * period, prices, currency and an active flag.
 */
package com.seldavik.quotationpro.data.model.local.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The plan length is stored as two values: interval as an Int and period as a String.
 * originalPrice and price are both Double, and currency is a plain String. features is a single
 * text column that nothing here splits. is_active is a Byte flag, and the timestamps are Strings.
 */
@Entity(tableName = "subscription_plan")
data class SubscriptionPlanEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "apple_plan_id") val applePlanId: String? = null,
    @ColumnInfo(name = "google_plan_id") val googlePlanId: String? = null,
    @ColumnInfo(name = "google_plan_base_id") val googlePlanBaseId: String? = null,
    @ColumnInfo(name = "razorpay_plan_id") val razorpayPlanId: String? = null,
    @ColumnInfo(name = "stripe_plan_id") val stripePlanId: String? = null,
    @ColumnInfo(name = "slug") val slug: String? = null,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "features") val features: String? = null,
    @ColumnInfo(name = "description") val description: String? = null,
    @ColumnInfo(name = "interval") val interval: Int? = null,
    @ColumnInfo(name = "period") val period: String? = null,
    @ColumnInfo(name = "original_price") val originalPrice: Double? = null,
    @ColumnInfo(name = "price") val price: Double? = null,
    @ColumnInfo(name = "currency") val currency: String? = null,
    @ColumnInfo(name = "ios_plan_id") val iosPlanId: String? = null,
    @ColumnInfo(name = "is_active") val isActive: Byte? = null,
    @ColumnInfo(name = "created_at") val createdAt: String? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: String? = null,
) : Serializable
