/*
 * Room table auth_user holding a user's profile: contact and address text, usage counters, plan
 * and subscription fields, Byte flags and text timestamps. Its id is the parent key that
 * auth_token rows reference with cascading delete. The business property is not stored and lives
 * only on the in-memory object.
 */
package com.seldavik.quotationpro.data.model.local.auth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import java.io.Serializable

/**
 * Only constructor properties take part in data-class equals, hashCode and copy, so two users
 * differing only in business compare equal, and copy() resets business to null. Because business
 * is not transient and BusinessEntity is Serializable, Java serialization of a user carries it
 * along, whereas a Room read never fills it. The id is not generated, so every insert must carry
 * one; all other columns may be null.
 */
@Entity(tableName = "auth_user")
data class AuthUserEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "email") val email: String? = null,
    @ColumnInfo(name = "from_email") val fromEmail: String? = null,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "phone_number") val phoneNumber: String? = null,
    @ColumnInfo(name = "address_line1") val addressLine1: String? = null,
    @ColumnInfo(name = "address_line2") val addressLine2: String? = null,
    @ColumnInfo(name = "address_line3") val addressLine3: String? = null,
    @ColumnInfo(name = "latitude") val latitude: String? = null,
    @ColumnInfo(name = "longitude") val longitude: String? = null,
    @ColumnInfo(name = "profile_pic") val profilePic: String? = null,
    @ColumnInfo(name = "signature_img") val signatureImg: String? = null,
    @ColumnInfo(name = "designation") val designation: String? = null,
    @ColumnInfo(name = "free_usage_count") val freeUsageCount: Int? = null,
    @ColumnInfo(name = "quotation_count") val quotationCount: Int? = null,
    @ColumnInfo(name = "inv_free_usage_count") val invFreeUsageCount: Int? = null,
    @ColumnInfo(name = "invoice_count") val invoiceCount: Int? = null,
    @ColumnInfo(name = "plan_id") val planId: Int? = null,
    @ColumnInfo(name = "country") val country: String? = null,
    @ColumnInfo(name = "state") val state: String? = null,
    @ColumnInfo(name = "city") val city: String? = null,
    @ColumnInfo(name = "pincode") val pincode: String? = null,
    @ColumnInfo(name = "parent_id") val parentId: String? = null,
    @ColumnInfo(name = "otp_code") val otpCode: String? = null,
    @ColumnInfo(name = "subscription_status") val subscriptionStatus: String? = null,
    @ColumnInfo(name = "razorpay_customer_id") val razorpayCustomerId: String? = null,
    @ColumnInfo(name = "stripe_customer_id") val stripeCustomerId: String? = null,
    @ColumnInfo(name = "status") val status: String? = null,
    @ColumnInfo(name = "region_code") val regionCode: String? = null,
    @ColumnInfo(name = "is_phone_verified") val isPhoneVerified: Byte? = null,
    @ColumnInfo(name = "migrated_at") val migratedAt: String? = null,
    @ColumnInfo(name = "is_migrated") val isMigrated: Byte? = null,
    @ColumnInfo(name = "is_admin") val isAdmin: Byte? = null,
    @ColumnInfo(name = "is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "created_at") val createdAt: String? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: String? = null,
    @ColumnInfo(name = "deleted_at") val deletedAt: String? = null,
) : Serializable {

    // Not a column: the user's business, set by whoever loads the user with it.
    @Ignore
    var business: BusinessEntity? = null
}
