/*
 * Room table of salespeople, one row per sp_id, with contact and address details, designation,
 * parent id, plan, status, region code, an admin flag, a soft-delete flag and timestamps.
 */
package com.seldavik.quotationpro.data.model.local.salesperson

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Columns carry an sp_ prefix (except region_code), which keeps them apart from the customer_ and
 * supplier_ columns in joined results. regionCode is a String, the same type as RegionEntity.code,
 * and planId is an Int. No foreign keys are declared, so the database does not check parentId,
 * planId or regionCode.
 */
@Entity(tableName = "salesperson")
data class SalespersonEntity(
    @PrimaryKey
    @ColumnInfo(name = "sp_id") val id: Long,
    @ColumnInfo(name = "sp_email") val email: String? = null,
    @ColumnInfo(name = "sp_name") val name: String? = null,
    @ColumnInfo(name = "sp_phone_number") val phoneNumber: String? = null,
    @ColumnInfo(name = "sp_address_line1") val addressLine1: String? = null,
    @ColumnInfo(name = "sp_address_line2") val addressLine2: String? = null,
    @ColumnInfo(name = "sp_address_line3") val addressLine3: String? = null,
    @ColumnInfo(name = "sp_profile_pic") val profilePic: String? = null,
    @ColumnInfo(name = "sp_designation") val designation: String? = null,
    @ColumnInfo(name = "sp_parent_id") val parentId: Long? = null,
    @ColumnInfo(name = "sp_plan_id") val planId: Int? = null,
    @ColumnInfo(name = "sp_status") val status: String? = null,
    @ColumnInfo(name = "region_code") val regionCode: String? = null,
    @ColumnInfo(name = "sp_is_admin") val isAdmin: Byte? = null,
    @ColumnInfo(name = "sp_is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "sp_created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "sp_updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "sp_deleted_at") val deletedAt: Long? = null,
) : Serializable
