package com.seldavik.quotationpro.data.model.remote

import java.io.Serializable

/**
 * One field of a business's additional form (product, quotation or stock fields), as the settings
 * JSON lists them. [type] picks the input (see Constants.AdditionFieldForm.ViewType); [options]
 * is the spinner's "A || B" list, split into [spinnerOptions]; [value] is what the user entered.
 */
data class AdditionalFormFields(
    var id: Int = 0,
    val key: String? = null,
    val label: String? = null,
    val type: String? = null,
    val subType: String? = null,
    val options: String? = null,
    val taxPercentage: String? = null,
    val operation: String? = null,
    val isEnabled: Boolean = true,
    var value: String? = null
) : Serializable {
    var spinnerOptions: List<String>? = null
}
