package com.seldavik.quotationpro.ui.budget_followup

import java.io.Serializable

/** The budget follow-up filter as chosen: salesperson, customer and date range. */
data class FollowupFilterFields(
    val salespersonId: Long? = null,
    val customerId: Long? = null,
    val fromDate: Long? = null,
    val toDate: Long? = null
) : Serializable
