/*
 * Customer mirrors a customer as the server sends it and converts into a CustomerEntity for the
 * local table; AddUpdateCustomer wraps one customer.
 */
package com.seldavik.quotationpro.data.model.remote.customer

import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity

/** A customer as the server sends it. */
data class Customer(
    val id: Long = 0, val email: String? = null, val name: String? = null, val phoneNumber: String? = null,
    val addressLine1: String? = null, val addressLine2: String? = null, val addressLine3: String? = null,
    val profilePic: String? = null, val companyName: String? = null, val taxNumber: String? = null,
    val panNumber: String? = null, val status: String? = null, val stateCode: String? = null,
    val otherInfo: String? = null, val deliveryAddress: String? = null, val addedBy: Long? = null,
    val createdAt: Long? = null, val updatedAt: Long? = null,
) {
    /**
     * Passes values by position into CustomerEntity's constructor, sets isDeleted to 0 and leaves
     * deletedAt null. Any reordering of CustomerEntity's fields must be matched here.
     */
    fun toCustomerEntity() = CustomerEntity(
        id, email, name, phoneNumber, addressLine1, addressLine2, addressLine3, profilePic, companyName, taxNumber,
        panNumber, status, stateCode, otherInfo, deliveryAddress, addedBy, 0, createdAt, updatedAt
    )
}

data class AddUpdateCustomer(val customer: Customer? = null)
