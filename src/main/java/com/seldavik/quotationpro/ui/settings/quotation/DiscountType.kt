package com.seldavik.quotationpro.ui.settings.quotation

/** The quotation discount setting: "no_discount", "per_item" or "on_total". */
object DiscountType {
    const val defaultParamValue = "no_discount"
}
