package com.seldavik.quotationpro.ui.inventory.product_transaction.filter

import java.io.Serializable

/** The chosen filter: dates (shown and as time stamps) and salesperson. */
data class FilterFields(
    var salesPersonName: String? = null,
    var salesPersonId: Long? = null,
    var fromDateLong: Long? = null,
    var fromDate: String? = null,
    var toDateLong: Long? = null,
    var toDate: String? = null
) : Serializable
