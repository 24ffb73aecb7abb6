package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import java.util.Locale

/** India's GST rules: a GSTIN's shape, and the state an Indian business needs on an invoice's customer. */
object GSTUtils {
    private val GSTIN = Regex("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]$")

    fun isBusinessInIndia(): Boolean =
        (App.usersBusinessSettings.business ?: App.authUserInstance?.business)?.regionCode?.uppercase() == Locale("en", "IN").country

    fun isValidGSTNo(taxNumber: String?): Boolean = taxNumber?.trim()?.uppercase()?.matches(GSTIN) == true

    fun isCustomerStateCodeRequired(stateCode: String?): Boolean = isBusinessInIndia() && stateCode.isNullOrBlank()

    fun isCustomerStateCodeRequired(customer: CustomerEntity): Boolean = isCustomerStateCodeRequired(customer.stateCode)

    fun isCustomerStateCodeRequired(supplier: SupplierEntity): Boolean = isCustomerStateCodeRequired(supplier.stateCode)
}
