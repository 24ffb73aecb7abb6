package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields

/** The Skype Solar flavour's sums (that flavour is never built here; BuildFlavorUtils says so). */
object SkypeSolarFlavorUtils {
    /** Total, tax percentage and tax amount of the additional fields, as the default flavour counts them. */
    fun calculateAdditionFieldsValues(additionFieldsList: ArrayList<AdditionalFormFields>?): Triple<Double, Float, Double> =
        QuotationUtils.calculateAdditionFieldsValues(additionFieldsList)
}
