package com.seldavik.quotationpro.data.model.remote.business

import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity

/** The business settings the server holds after a change, all groups. */
data class BusinessSettingsResponse(val settings: List<BusinessSettingsEntity>? = null)
