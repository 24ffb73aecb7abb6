package com.seldavik.quotationpro.ui.quotation_followup

import java.io.Serializable

/** What the follow-up filter screen was last set to. */
data class FollowupFilterFields(
    var quotationStatus: String? = null,
    var salesPersonId: Long? = null,
    var salesPersonName: String? = null,
    var customerName: String? = null,
    var companyName: String? = null,
    var referenceName: String? = null,
    var salespersonReferenceName: String? = null,
) : Serializable
