package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity

/** Indian GST rules: the GSTIN format and when a party's state is required. */
object GSTUtils {

    private val GST_NUMBER = Regex("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]$")

    fun isValidGSTNo(gstNo: String?): Boolean = gstNo != null && GST_NUMBER.matches(gstNo.trim().uppercase())

    /** A business in India needs the state of each party it invoices. */
    fun isCustomerStateCodeRequired(stateCode: String?): Boolean {
        val region = App.usersBusinessSettings.business?.regionCode ?: App.authUserInstance?.business?.regionCode
            ?: App.authUserInstance?.regionCode
        return region.equals("IN", ignoreCase = true) && stateCode.isNullOrBlank()
    }

    fun isCustomerStateCodeRequired(customer: CustomerEntity): Boolean = isCustomerStateCodeRequired(customer.stateCode)

    fun isCustomerStateCodeRequired(supplier: SupplierEntity): Boolean = isCustomerStateCodeRequired(supplier.stateCode)
}
