package com.seldavik.quotationpro.ui.settings.quotation

/** The quotation tax setting: "no_tax", "per_item" or "on_total". */
object TaxType {
    const val defaultParamValue = "no_tax"
}
