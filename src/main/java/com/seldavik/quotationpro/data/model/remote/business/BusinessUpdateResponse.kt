package com.seldavik.quotationpro.data.model.remote.business

import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import java.io.Serializable

/** The business as the business endpoints answer with it. */
data class BusinessUpdateResponse(
    val business: BusinessEntity? = null
) : Serializable
