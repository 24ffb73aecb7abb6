package com.seldavik.quotationpro.ui.invoice_list.filter

import java.io.Serializable

/** What the invoice filter form held, handed back to it to fill the form again. */
class FilterFields : Serializable {
    var fromDate: String? = null
    var fromDateLong: Long? = null
    var toDate: String? = null
    var toDateLong: Long? = null
    var salesPersonId: Long? = null
    var salesPersonName: String? = null
    var status: String? = null
    var customerName: String? = null
    var companyName: String? = null
}
