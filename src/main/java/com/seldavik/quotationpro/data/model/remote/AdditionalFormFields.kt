package com.seldavik.quotationpro.data.model.remote

import java.io.Serializable

/** One additional form field of the business settings (quotation, product or stock fields). */
data class AdditionalFormFields(
    var id: Int = 0,
    val key: String? = null,
    val label: String? = null,
    val type: String? = null,
    val subType: String? = null,
    val options: String? = null,
    var spinnerOptions: List<String>? = null,
    var value: String? = null,
    val taxPercentage: String? = null,
    val operation: String? = null,
    var isEnabled: Boolean = true,
) : Serializable
