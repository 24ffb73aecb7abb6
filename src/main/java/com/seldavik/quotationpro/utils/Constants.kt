package com.seldavik.quotationpro.utils

object Constants {

    /** The values of an additional form field's type and sub type, as the settings JSON writes them. */
    object AdditionFieldForm {
        enum class ViewType(val value: String) {
            TEXT("text"),
            MULTILINE_TEXT("multiline_text"),
            NUMERIC("numeric"),
            NUMERIC_DECIMAL("numeric_decimal"),
            CHECKBOX("checkbox"),
            SPINNER("spinner"),

            /** A value with extra data, e.g. a currency amount with its tax (sub type CURRENCY_TAX). */
            JSON("json")
        }

        enum class SubType(val value: String) {
            CURRENCY_TAX("currencyTax")
        }
    }
}
