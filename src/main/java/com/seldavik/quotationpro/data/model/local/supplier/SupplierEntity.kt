/*
 * Room table of suppliers, with the same set of fields as the customer table: contact, address,
 * company, tax numbers, status, state code, delivery address, who added the supplier, a
 * soft-delete flag and timestamps.
 */
package com.seldavik.quotationpro.data.model.local.supplier

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Every column carries a supplier_ prefix, including supplier_company_name, while the customer
 * table uses plain company_name. Supplier and customer rows can therefore be joined in one query
 * without clashing names. The field order and types match CustomerEntity one for one.
 */
@Entity(tableName = "supplier")
data class SupplierEntity(
    @PrimaryKey
    @ColumnInfo(name = "supplier_id") val id: Long,
    @ColumnInfo(name = "supplier_email") val email: String? = null,
    @ColumnInfo(name = "supplier_name") val name: String? = null,
    @ColumnInfo(name = "supplier_phone_number") val phoneNumber: String? = null,
    @ColumnInfo(name = "supplier_address_line1") val addressLine1: String? = null,
    @ColumnInfo(name = "supplier_address_line2") val addressLine2: String? = null,
    @ColumnInfo(name = "supplier_address_line3") val addressLine3: String? = null,
    @ColumnInfo(name = "supplier_profile_pic") val profilePic: String? = null,
    @ColumnInfo(name = "supplier_company_name") val companyName: String? = null,
    @ColumnInfo(name = "supplier_tax_number") val taxNumber: String? = null,
    @ColumnInfo(name = "supplier_pan_number") val panNumber: String? = null,
    @ColumnInfo(name = "supplier_status") val status: String? = null,
    @ColumnInfo(name = "supplier_state_code") val stateCode: String? = null,
    @ColumnInfo(name = "supplier_other_info") val otherInfo: String? = null,
    @ColumnInfo(name = "supplier_delivery_address") val deliveryAddress: String? = null,
    @ColumnInfo(name = "supplier_added_by") val addedBy: Long? = null,
    @ColumnInfo(name = "supplier_is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "supplier_created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "supplier_updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "supplier_deleted_at") val deletedAt: Long? = null,
) : Serializable
