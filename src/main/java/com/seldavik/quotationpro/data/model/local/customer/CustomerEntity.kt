/*
 * Room table of customers, one row per customer_id, holding contact, address, tax, status, state
 * and delivery details, who added the customer, a soft-delete flag and timestamps.
 * Customer.toCustomerEntity in AddUpdateCustomer builds rows of this type and sets isDeleted to 0.
 */
package com.seldavik.quotationpro.data.model.local.customer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Every column except company_name starts with customer_; the supplier table uses
 * supplier_company_name. Customer.toCustomerEntity passes its values by position, so the
 * constructor order matters. Inserting or moving a field here shifts later values into the wrong
 * properties: for example, isDeleted must stay the 17th parameter, which is where that call puts
 * the literal 0.
 */
@Entity(tableName = "customer")
data class CustomerEntity(
    @PrimaryKey
    @ColumnInfo(name = "customer_id") val id: Long,
    @ColumnInfo(name = "customer_email") val email: String? = null,
    @ColumnInfo(name = "customer_name") val name: String? = null,
    @ColumnInfo(name = "customer_phone_number") val phoneNumber: String? = null,
    @ColumnInfo(name = "customer_address_line1") val addressLine1: String? = null,
    @ColumnInfo(name = "customer_address_line2") val addressLine2: String? = null,
    @ColumnInfo(name = "customer_address_line3") val addressLine3: String? = null,
    @ColumnInfo(name = "customer_profile_pic") val profilePic: String? = null,
    @ColumnInfo(name = "company_name") val companyName: String? = null,
    @ColumnInfo(name = "customer_tax_number") val taxNumber: String? = null,
    @ColumnInfo(name = "customer_pan_number") val panNumber: String? = null,
    @ColumnInfo(name = "customer_status") val status: String? = null,
    @ColumnInfo(name = "customer_state_code") val stateCode: String? = null,
    @ColumnInfo(name = "customer_other_info") val otherInfo: String? = null,
    @ColumnInfo(name = "customer_delivery_address") val deliveryAddress: String? = null,
    @ColumnInfo(name = "customer_added_by") val addedBy: Long? = null,
    @ColumnInfo(name = "customer_is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "customer_created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "customer_updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "customer_deleted_at") val deletedAt: Long? = null,
) : Serializable
